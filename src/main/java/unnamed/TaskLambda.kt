/*
 * Runs one of many suspend bodies chosen by taskId, and each body has a single suspension point.
 * On the first call, a body sets started, makes one suspending call with this as the continuation,
 * and returns COROUTINE_SUSPENDED if that call suspended. The resume call re-enters m with the
 * outcome, skips the call, and runs only the tail. e is the entry point: it copies the lambda
 * through j so that each run starts with started false, then drives m with Unit. Most bodies
 * return Unit; body 4 returns a CameraOpenResult, and bodies 11, 12 and 14 return the awaited
 * value.
 */
package unnamed

import android.util.Log
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.MoreExecutors
import java.util.Objects
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Several suspend blocks share this class; taskId selects the body that runs.
class TaskLambda(
    val target: Any?,
    continuation: Continuation<Any?>?,
    val taskId: Byte,
) : BaseSuspendLambda(2, continuation), SuspendBlock {
    /**
     * Starts false on every copy made by j. Each body sets it to true just before its suspending
     * call, so when m runs again on resume it takes the started branch instead of repeating the
     * call.
     */
    var started: Boolean = false

    /**
     * Builds a fresh instance through j and runs its m with Unit. The state of this instance is
     * never touched, so the same lambda can be started more than once.
     */
    override fun e(scope: Any?, continuation: Any?): Any? =
        (j(scope, continuation as Continuation<*>) as TaskLambda).m(Unit)

    /**
     * Both branches build the same copy with the same target and taskId. The value argument is not
     * used, and only the new continuation differs from this instance.
     */
    override fun j(value: Any?, continuation: Continuation<*>): Continuation<*> =
        when (taskId) {
            5.toByte() ->
                TaskLambda(target, continuation as Continuation<Any?>, taskId)

            else ->
                TaskLambda(target, continuation as Continuation<Any?>, taskId)
        }

    /**
     * On resume, result holds the outcome of the suspended call, and throwOnFailure is applied to
     * it before the tail runs. Returning COROUTINE_SUSPENDED tells the caller that the body will
     * continue later through this continuation.
     */
    override fun m(result: Any?): Any? {
        return when (taskId) {
            0.toByte() -> {
                val task = target as WhenReadyAction

                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)

                    val t = task.a.t
                    val m = SuspendPredicate(2, null, 0.toByte())
                    started = true
                    // Suspends until FlowFirstMatch.first finds an element of task.a.t that
                    // matches SuspendPredicate variant 0. The matched value is discarded; only the
                    // fact that it arrived matters before task.d.b() runs.
                    val o = FlowFirstMatch.first(t, m, this)
                    if (o == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                // Runs on both the direct path and the resume path, so task.d.b() runs only after
                // the first match has arrived.
                task.d.b()
                return Unit
            }

            1.toByte() -> {
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)

                    val task = target as RecomposerBase
                    started = true
                    val loopBody = RecomposeLoopBody(task, null)
                    val contextHolder = W
                    // The frame clock is looked up in W, not in this coroutine's own context,
                    // before anything is launched.
                    val frameClock = contextHolder.v(JsonMethodCallCodec.FRAME_CLOCK_KEY) as FrameClockElement?
                    if (frameClock != null) {
                        // Runs RecomposerBodyLambda with loopBody and the clock in the context
                        // task.a. The body finishes with Unit only after that block completes.
                        val o3 = CoroutineBuilders.withContext(task.a, RecomposerBodyLambda(task, loopBody, frameClock, null), this)
                        if (o3 == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        // Without a FrameClockElement under JsonMethodCallCodec.FRAME_CLOCK_KEY nothing is launched; Logger.throwIllegalState throws
                        // IllegalStateException with this message.
                        Logger.throwIllegalState("A MonotonicFrameClock is not available in this " +
                            "CoroutineContext. Callers should supply an " +
                            "appropriate MonotonicFrameClock using withContext.")
                        return null
                    }
                }

                return Unit
            }

            2.toByte() -> {
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)

                    val task = target as FlowValueConsumer
                    val e0 = task.e0
                    val collector = FlowOwnerCollector(task, 1.toByte())
                    started = true
                    // Collects task.e0 with a FlowOwnerCollector of variant 1, so this body
                    // finishes only when that collection ends.
                    if (e0.c(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }

            3.toByte() -> {
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)

                    val task = target as CameraBackendRegistry
                    started = true
                    Log.d("CXCP", "CameraBackends#shutdown")
                    val c = task.c
                    // One job per entry of c, in map order. Objects.requireNonNull runs on each backend before its
                    // job is started.
                    val list = ArrayList<Any?>(c.size)
                    for (entry in c.entries) {
                        val camera2Backend = entry.value as Camera2BackendGraph
                        Log.d("CXCP", "Camera2Backend#shutdownAsync")
                        // A null here throws NullPointerException in the middle of the loop, and
                        // jobs already started for earlier entries are then not awaited by this
                        // block.
                        Objects.requireNonNull(camera2Backend.b.e)
                        list.add(
                            CoroutineBuilders.async(
                                camera2Backend.a_2.a,
                                null,
                                null,
                                CameraBackendShutdownLambda(camera2Backend, null, 1.toByte()),
                                3
                            )
                        )
                    }

                    // The block suspends on the jobs as one list, so it finishes only after DeferredAwaitAll.awaitAll
                    // returns for all of them.
                    val o3 = DeferredAwaitAll.awaitAll(list, this)
                    if (o3 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }

            4.toByte() -> {
                // task is read before the started check because the state handling below needs it
                // on both the direct path and the resume path.
                val task = target as CameraDeviceStateHolder
                var o = result
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)

                    val t = task.t
                    // Variant 2 of SuspendPredicate picks the CameraState that ends the wait. Note
                    // that o holds that state when first returns without suspending.
                    val m = SuspendPredicate(2, null, 2.toByte())
                    started = true
                    o = FlowFirstMatch.first(t, m, this)
                    if (o == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                // o is either the value returned directly or the result passed in on resume. Only
                // CameraStateOpen keeps task as it is; every other state calls task.a() first.
                when (val state = o as CameraState?) {
                    is CameraStateOpen ->
                        return CameraOpenResult(task, null, 2)

                    is CameraStateClosing -> {
                        task.a()
                        // A closing state yields a result with no task, carrying state.a with code
                        // 1, whereas the open state above carries task with code 2.
                        return CameraOpenResult(null, state.a, 1)
                    }

                    is CameraStateClosed -> {
                        task.a()
                        return CameraOpenResult(null, state.i, 1)
                    }

                    is CameraStateUnopened -> {
                        task.a()
                        ThrowHelpers.throwUnexpectedValue("Unexpected CameraState: ", state)
                        return null
                    }

                    else -> {
                        ThrowHelpers.throwNoWhenBranchMatched()
                        return null
                    }
                }
            }

            5.toByte() -> {
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)

                    val task = target as ProcessOwner
                    started = true
                    if (task.f(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }

            6.toByte() -> {
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)

                    val task = target as WrappedFlow
                    started = true
                    // Collects the WrappedFlow into DiscardingFlowCollector.INSTANCE, so the flow
                    // runs to completion and its values are dropped.
                    val o3 = task.c(DiscardingFlowCollector.INSTANCE, this)
                    if (o3 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }

            7.toByte() -> {
                if (started) {
                    try {
                        throwOnFailure(result)
                    } catch (e: Throwable) {
                        // A failure delivered on resume is logged instead of rethrown, and m then
                        // returns the Int from Log.e rather than Unit.
                        return Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", e)
                    }
                } else {
                    throwOnFailure(result)

                    val task = target as ListItemsSessionStarter
                    try {
                        started = true
                        // Failures thrown before task.b suspends are caught by the same handler,
                        // so both paths of body 7 log the error and never propagate it.
                        if (task.b(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        return Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", e)
                    }
                }

                return Unit
            }

            8.toByte() -> {
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)

                    val task = target as SuspendStep
                    started = true
                    if (task.a(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }

            9.toByte() -> {
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)

                    val task = target as PermissionRequestSession
                    started = true
                    if (task.f(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }

            10.toByte() -> {
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)

                    val task = target as PruningBatchQueue
                    started = true
                    // The work itself is the variant 15 LaunchedCoroutineLambda bound to task. It
                    // runs inside a ScopeBlockCoroutine built from this lambda's context and
                    // continuation.
                    val s = LaunchedCoroutineLambda(task, null, 15.toByte())
                    // The same d is passed twice to UndispatchedStarter.startUndispatchedOrReturn.
                    val d = ScopeBlockCoroutine(context, this)
                    // The undispatched start runs s at once in the current thread. Its value or
                    // COROUTINE_SUSPENDED is passed straight back, so this body completes when s
                    // does.
                    val o3 = UndispatchedStarter.startUndispatchedOrReturn(d, true, d, s)
                    if (o3 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }

            11.toByte() -> {
                return if (started) {
                    throwOnFailure(result)
                    // On resume, the value produced by task.f is the body's return value. The same
                    // holds for bodies 12 and 14.
                    result
                } else {
                    throwOnFailure(result)

                    val task = target as SingleArgFunction
                    started = true
                    val o = task.f(this)
                    if (o == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else o
                }
            }

            12.toByte() -> {
                return if (started) {
                    throwOnFailure(result)
                    result
                } else {
                    throwOnFailure(result)

                    val task = target as AwaitableValue
                    started = true
                    val o = task.C(this)
                    if (o == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else o
                }
            }

            13.toByte() -> {
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)

                    val task = target as SuspendAction
                    started = true
                    if (task.f(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }

            14.toByte() -> {
                return if (started) {
                    throwOnFailure(result)
                    result
                } else {
                    throwOnFailure(result)

                    val b0 = target as List<DeferredSurface>
                    // The helper's result is only a capacity hint. For an empty b0, the list stays
                    // empty and the combined future has no inputs.
                    val list = ArrayList<Any?>(CollectionSizeHelpers.collectionSizeOrDefault(b0, 10))
                    // list follows the order of b0, one element per DeferredSurface.
                    for (surface in b0) {
                        // Wrapping each future with nonCancellationPropagating means that
                        // cancelling the combined future does not cancel the DeferredSurface
                        // futures themselves.
                        val c = Futures.nonCancellationPropagating(surface.c())
                        list.add(c)
                    }

                    // The combined future is built over a copy of list and completes on the thread
                    // that finishes the last input, because it uses directExecutor.
                    val allSurfaces = AllAsListFuture(ArrayList(list), false, MoreExecutors.directExecutor())
                    started = true
                    // Awaiting the combined future yields the list of surface values in the order
                    // of b0, and this list is the value the body returns.
                    val o = ListenableFutureAwait.await(allSurfaces, this)
                    if (o == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else o
                }
            }

            else -> {
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    started = true
                    // Body 346 waits one second before it inspects the resource. Resuming after
                    // the delay takes the started branch and then falls through to the locked
                    // check.
                    if (CoroutineDelay.delay(1000L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                // Reached only after CoroutineDelay.delay(1000L) has finished. The check and the writes share
                // task.c, so only a run that finds b false and a zero clears f and sets b. Every
                // later run returns early.
                val task = target as RefCountedResource
                synchronized(task.c) {
                    if (task.b || task.a != 0) {
                        return Unit
                    } else {
                        task.f = null
                        task.b = true
                    }
                }

                (task.e as ResourceRelease).a()
                // The ResourceRelease call just above runs after the lock on task.c has been
                // released, so that lock is not held while task.e is released.
                return Unit
            }
        }
    }
}
