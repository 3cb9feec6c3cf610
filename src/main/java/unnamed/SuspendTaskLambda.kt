// throwOnFailure is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.util.Log
import java.util.concurrent.atomic.AtomicLong
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.throwOnFailure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharingStarted

/**
 * Holds six suspending bodies chosen by variant, each written as a resumable state machine.
 * Variant 0 reads the VPN status and passes it to an observer, and 1 awaits camera closures and
 * then closes the cameras. Variant 2 emits a DataStore value and then collects updates, and 3
 * starts sharing an upstream flow according to a policy. Variant 4 runs a VPN command under a
 * timeout, and 5 runs worker setup and then awaits the work. The three fields carry the arguments
 * and also keep locals across suspension, while state records where the next call of m resumes.
 */
class SuspendTaskLambda(
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField val third: Any?,
    continuation: Continuation<*>?,
    @JvmField val variant: Byte,
) : BaseSuspendLambda(2, continuation), SuspendBlock {
    // Step to resume at; each [variant] is a separate suspending body.
    @JvmField
    var state: Byte = 0

    /**
     * Builds variant 0 with the observer in second and the connection params in third; first stays
     * null until m parks the observer there.
     */
    constructor(observer: VpnStatusObserver, params: ConnectionParams, continuation: Continuation<*>?) :
        this(null, observer, params, continuation, 0)

    /**
     * Leaves first and second null; for variant 2, j fills second with the collector right after
     * construction.
     */
    constructor(third: Any?, continuation: Continuation<*>?, variant: Byte) :
        this(null, null, third, continuation, variant)

    /**
     * e never advances this instance: j copies the captured fields into a new instance, and
     * m(Unit) starts that instance from state 0.
     */
    override fun e(value: Any?, continuation: Any?): Any? {
        return when (variant.toInt()) {
            // Variant 2 receives a FlowValueCollector; every other variant receives a WrappedCoroutineScope.
            2 -> (j(value as FlowValueCollector, continuation as Continuation<*>) as SuspendTaskLambda).m(Unit)
            else -> (j(value as WrappedCoroutineScope, continuation as Continuation<*>) as SuspendTaskLambda).m(Unit)
        }
    }

    /**
     * Each branch rebuilds the same variant from the captured fields; only variant 2 uses value,
     * which it stores in second as the collector.
     */
    override fun j(value: Any?, continuation: Continuation<*>): Continuation<*> {
        return when (variant.toInt()) {
            0 -> SuspendTaskLambda(second as VpnStatusObserver, third as ConnectionParams, continuation)
            1 -> SuspendTaskLambda(third as Camera2BackendGraph, continuation, 1)
            2 -> {
                val lambda = SuspendTaskLambda(third as ProcessOwner, continuation, 2)
                lambda.second = value
                lambda
            }
            3 -> SuspendTaskLambda(first as SharingStarted, second as WrappedFlow, third as ReplaySharedFlow, continuation, 3)
            4 -> SuspendTaskLambda(first as VpnCommandState, second as VpnStatus, third as SingleArgFunction, continuation, 4)
            else -> SuspendTaskLambda(first as WorkerRunContext, second as AsyncWorker, third as WorkerForegroundUpdater, continuation, 5)
        }
    }

    /**
     * Dispatches first on variant, then on state. A return of COROUTINE_SUSPENDED leaves state
     * pointing at the branch that the next call must take; any other return is the body's final
     * value.
     */
    override fun m(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                // These locals are rebuilt on every call: state 0 computes both, and state 1
                // restores vpn from first and takes status from result.
                lateinit var vpn: VpnStatusObserver
                var status: Any? = null
                when (state.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            vpn = second as VpnStatusObserver
                            val command = (third as ConnectionParams).commandState as VpnCommandState
                            // The observer goes into first because locals are lost when m returns
                            // COROUTINE_SUSPENDED.
                            first = vpn
                            // State is set before the call so that a later resume carrying the
                            // status lands in branch 1.
                            state = 1
                            status = CoroutineBuilders.withContext(Dispatchers.Main, BackgroundLambda(command, null, 2), this)
                            if (status === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            // Any exception while starting the read is logged and ends the body
                            // with Unit instead of propagating.
                            AppLog.error("Initial VPN status failed", e)
                            return Unit
                        }
                    }
                    1 -> {
                        vpn = first as VpnStatusObserver
                        try {
                            result.throwOnFailure()
                            status = result
                        } catch (e: Exception) {
                            AppLog.error("Initial VPN status failed", e)
                            return Unit
                        }
                    }
                    // Resume after onStatus suspended: a failure is logged, and in either case the
                    // body ends.
                    2 -> {
                        try {
                            result.throwOnFailure()
                        } catch (e: Exception) {
                            AppLog.error("Initial VPN status failed", e)
                        }
                        return Unit
                    }
                    else -> {
                        // Any state value this variant never sets ends up here, and the same holds
                        // for the matching branch in every other variant.
                        StateErrorThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val current = status as VpnStatus
                    // first is cleared before the final suspension so the observer is no longer
                    // referenced through this continuation.
                    first = null
                    state = 2
                    if (vpn.onStatus(current, this) === suspended) {
                        return suspended
                    }
                } catch (e: Exception) {
                    AppLog.error("Initial VPN status failed", e)
                }
                return Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val closures: Iterator<*>
                when (state.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        val backend = third as Camera2BackendGraph
                        // g is read while holding the monitor of f, and the iteration below runs
                        // after that lock is released.
                        val pending: Set<*> = synchronized(backend.f) { backend.g }
                        closures = pending.iterator()
                    }
                    1 -> {
                        // Resume after closure.a suspended: the iterator and the current closure
                        // come back from first and second, and result is the boolean that
                        // closure.a produced.
                        val closure = second as PendingCameraClosure
                        closures = first as Iterator<*>
                        result.throwOnFailure()
                        if (!(result as Boolean)) {
                            Log.w("CXCP", "Failed to await closure from $closure!")
                        }
                    }
                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> {
                        StateErrorThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each pass stores the iterator and the closure before awaiting, so a suspension
                // resumes in state 1 and the loop goes on with the next closure; false only logs a
                // warning.
                while (closures.hasNext()) {
                    val closure = closures.next() as PendingCameraClosure
                    Log.d("CXCP", "Camera2Backend#shutdownAsync: Awaiting closure from $closure")
                    first = closures
                    second = closure
                    state = 1
                    val closed = closure.a(this)
                    if (closed === suspended) {
                        return suspended
                    }
                    if (!(closed as Boolean)) {
                        Log.w("CXCP", "Failed to await closure from $closure!")
                    }
                }
                Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
                val cameras = (third as Camera2BackendGraph).d
                // The signal reached through the backend graph is completed with Unit before the
                // close-all request is sent.
                val pendingClose: CompletionTarget = cameras.a_2.a_2.i as DeferredSignal
                pendingClose.X(Unit)
                val request = CloseCamerasRequest()
                val closeAll = request.a
                // When the close-all request returns a ChannelTryFailure result, Unit is handed to closeAll
                // directly, the same value that is awaited below.
                if ((cameras.e.Z as UnboundedChannel).k(request) is ChannelTryFailure) {
                    Log.e("CXCP", "Camera close all request failed!")
                    closeAll.X(Unit)
                }
                // Fields are cleared before the last await on closeAll; the state 2 resume just
                // returns Unit.
                first = null
                second = null
                state = 2
                if (closeAll.C(this) === suspended) {
                    return suspended
                }
                return Unit
            }
            2 -> {
                val store = third as ProcessOwner
                val suspended = COROUTINE_SUSPENDED
                val collector: FlowValueCollector
                var current: DataStoreValueState? = null
                var data: Any? = null
                when (state.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        collector = second as FlowValueCollector
                        second = collector
                        state = 1
                        // The read runs on the dispatcher from store.b.f(), and the collector is
                        // parked in second so state 1 can recover it along with the read result.
                        data = CoroutineBuilders.withContext(store.b.f(), ReadDataStoreLambda(store, null, 1), this)
                        if (data === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = second as FlowValueCollector
                        result.throwOnFailure()
                        data = result
                    }
                    2 -> {
                        // Resume after the initial emit suspended: the emitted state comes back
                        // from first, and the code skips straight to building the update flow.
                        current = first as DataStoreValueState
                        collector = second as FlowValueCollector
                        result.throwOnFailure()
                    }
                    3 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> {
                        StateErrorThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // current is null only on the first pass. A resume in state 2 restores it and
                // skips the initial emit. The initial data is dispatched by type: DataStoreValueState emits its b
                // to the collector, DataStoreReadFailed rethrows its b, DataStoreClosed ends with Unit, and DataStoreUnreadState, DataStoreBugState or
                // anything else fails.
                if (current == null) {
                    val initial = data as DataStoreState
                    if (initial !is DataStoreValueState) {
                        if (initial !is DataStoreUnreadState) {
                            if (initial is DataStoreReadFailed) {
                                throw initial.b
                            }
                            if (initial is DataStoreClosed) {
                                return Unit
                            }
                            if (initial is DataStoreBugState) {
                                StateErrorThrower.throwIllegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                return null
                            }
                            ThrowHelpers.throwNoWhenBranchMatched()
                            return null
                        }
                        StateErrorThrower.throwIllegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        return null
                    }
                    // first keeps the emitted state so that a resume in state 2 restores it as
                    // current.
                    val value = initial.b
                    second = collector
                    first = initial
                    state = 2
                    if (collector.i(value, this) === suspended) {
                        return suspended
                    }
                    current = initial
                }
                // The update flow is built in layers: store.g.W is combined with a
                // StoreCollectorCounter source, then passed through a SuspendPredicate stage, a
                // DropWhileFlow driven by a task holding current, a DataStoreValueFlow wrapper and
                // a CollectorEndAction stage.
                val updates = store.g.W as MutableValueFlow
                val source = StoreCollectorCounter(store, null, 5)
                val merged = OperatorFlow(source, updates, 1)
                val filter = SuspendPredicate(2, null, 3)
                val filtered = OperatorFlow(merged, filter, 4)
                val emitter = SuspendTask(current as DataStoreValueState, null, 11)
                val mapped = DropWhileFlow(filtered, emitter, 0)
                val wrapped = DataStoreValueFlow(mapped, 0)
                val finisher = CollectorEndAction(store, null)
                val flow = OperatorFlow(wrapped, finisher, 0)
                second = null
                first = null
                // State 3 is set before collecting so that a resume after the collection suspended
                // only rethrows a failure or returns Unit.
                state = 3
                // A collector of type ThrowingFlowCollector throws its V instead of collecting.
                if (collector is ThrowingFlowCollector) {
                    throw collector.V
                }
                val emitted = flow.c(collector, this)
                if ((if (emitted !== COROUTINE_SUSPENDED) Unit else emitted) === suspended) {
                    return suspended
                }
                return Unit
            }
            3 -> {
                val upstream = second as WrappedFlow
                val shared = third as ReplaySharedFlow
                val suspended = COROUTINE_SUSPENDED
                when (state.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        val started = first as SharingStarted
                        // SharingStartedPolicies.EAGERLY collects upstream into shared right away. SharingStartedPolicies.LAZILY first suspends on
                        // FlowFirstMatch.first with the subscriptions, then falls through to the same collect in
                        // state 3. Any other value drives collection from a distinct stream of
                        // commands built from the subscriptions.
                        if (started === SharingStartedPolicies.EAGERLY) {
                            // Eager start: the resume in state 1 only rethrows a failure or ends
                            // the body.
                            state = 1
                            if (upstream.c(shared, this) === suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        if (started !== SharingStartedPolicies.LAZILY) {
                            // Commands come from shared.h() through WhileSubscribedCommandLambda
                            // under TransformLatestFlow, with capacity argument -2 and SUSPEND
                            // overflow. They are filtered and passed twice through
                            // distinctUntilChanged, and each distinct command relaunches the
                            // collection of upstream into shared through MapLatestEmitter. The
                            // buffered result is drained into a discarding collector.
                            val subscriptions = shared.h()
                            val command = WhileSubscribedCommandLambda(started, null)
                            val context = EmptyCoroutineContext
                            val overflow = BufferOverflow.SUSPEND
                            val commands = TransformLatestFlow(command, subscriptions, context, -2, overflow)
                            val filter = SuspendPredicate(2, null, 5)
                            val distinct = DistinctFlows.distinctUntilChanged(DistinctFlows.distinctUntilChanged(DropWhileFlow(commands, filter, 0)))
                            val collect = LaunchedCoroutineLambda(upstream, shared, null, 10)
                            // State 4 is set before this collection so that its resume returns
                            // Unit.
                            state = 4
                            val collectLambda = MapLatestEmitter(collect, null)
                            var outcome = FlowBuffers.buffer(TransformLatestFlow(collectLambda, distinct, context, -2, overflow), 0).c(DiscardingFlowCollector.INSTANCE, this)
                            if (outcome !== COROUTINE_SUSPENDED) {
                                outcome = Unit
                            }
                            if ((if (outcome !== COROUTINE_SUSPENDED) Unit else outcome) === suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        // Lazy start: waits for the first subscriptions value that
                        // HasSubscribersPredicate accepts, then falls through to the shared
                        // collect below.
                        val subscriptions = shared.h()
                        val firstSubscriber = HasSubscribersPredicate(2, null)
                        state = 2
                        if (FlowFirstMatch.first(subscriptions, firstSubscriber, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    // Resume after the first-match wait: the code leaves the when and starts
                    // collecting.
                    2 -> result.throwOnFailure()
                    3, 4 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> {
                        StateErrorThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached from state 0 when the first match returned without suspending, or from a
                // resume in state 2; the resume in state 3 then ends the body.
                state = 3
                if (upstream.c(shared, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            4 -> {
                // These fields are only read in this variant, so every resume sees the same
                // command state, target status and action.
                val action = third as SingleArgFunction
                val target = second as VpnStatus
                val command = first as VpnCommandState
                val suspended = COROUTINE_SUSPENDED
                val status: Any?
                when (state.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        // Only one command may run at a time: if a pending command is already set,
                        // the call fails before anything is changed.
                        if (command.pendingCommand != null) {
                            StateErrorThrower.throwIllegalState("A VPN command is already running")
                            return null
                        }
                        state = 1
                        // The current status is read on the main dispatcher; if this suspends,
                        // state 1 takes the status from result.
                        status = CoroutineBuilders.withContext(Dispatchers.Main, BackgroundLambda(command, null, 2), this)
                        if (status === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        status = result
                    }
                    // Resume after the timed wait: the pending fields are cleared whether the wait
                    // failed or succeeded, and target is returned on success.
                    2 -> {
                        try {
                            result.throwOnFailure()
                        } catch (e: Throwable) {
                            command.pendingCommand = null
                            command.pendingTarget = null
                            throw e
                        }
                        command.pendingCommand = null
                        command.pendingTarget = null
                        return target
                    }
                    else -> {
                        StateErrorThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val current = status as VpnStatus
                // A disconnect while already DISCONNECTED skips the wait: the action runs once
                // with the current sequence, and its boolean decides between returning
                // DISCONNECTED and throwing with VpnBridge.lastError or a default message.
                if (target == VpnStatus.DISCONNECTED && current == VpnStatus.DISCONNECTED) {
                    val sequence = command.sequence
                    if (!(action.f(sequence) as Boolean)) {
                        val msg = VpnBridge.lastError ?: "Could not stop VPN"
                        throw IllegalStateException(msg)
                    }
                    return VpnStatus.DISCONNECTED
                }
                // A new DeferredSignal is published together with the target before the action
                // runs, so that TimeoutLambda waits on it; every path that finishes the body
                // clears both fields again.
                val pending = DeferredSignal()
                command.pendingCommand = pending
                command.pendingTarget = target
                if (target == VpnStatus.CONNECTED) {
                    // Next sequence value: strictly increasing across commands and never behind the clock.
                    val sequence = command.sequence
                    var clock: AtomicLong
                    var last: Long
                    var max: Long
                    do {
                        clock = VpnBridge.commandClock
                        last = clock.get()
                        // Example: with elapsedRealtimeNanos 1000, last 1500 and sequence 1700,
                        // max is max(1000, max(1501, 1701)) = 1701; the compareAndSet retries if
                        // the shared clock changed in the meantime.
                        max = maxOf(SystemClock.elapsedRealtimeNanos(), maxOf(last + 1L, sequence + 1L))
                    } while (!clock.compareAndSet(last, max))
                    // Only a connect advances the sequence; a disconnect passes the last stored
                    // value to the action.
                    command.sequence = max
                }
                val waited: Any? = try {
                    // The status flow shows CONNECTING or DISCONNECTING before the action is
                    // invoked.
                    command.statusFlow.f(if (target == VpnStatus.CONNECTED) VpnStatus.CONNECTING else VpnStatus.DISCONNECTING)
                    val sequence = command.sequence
                    if (!(action.f(sequence) as Boolean)) {
                        val msg = VpnBridge.lastError ?: "VPN command failed"
                        throw IllegalStateException(msg)
                    }
                    // The timeout is 30000 for a connect and 15000 for any other target; state 2
                    // is set first so the resume clears the fields and returns target.
                    val timeout = if (target == VpnStatus.CONNECTED) 30000L else 15000L
                    val await = TimeoutLambda(pending, null, 5)
                    state = 2
                    CoroutineTimeouts.withTimeout(timeout, await, this)
                } catch (e: Throwable) {
                    command.pendingCommand = null
                    command.pendingTarget = null
                    throw e
                }
                if (waited === suspended) {
                    return suspended
                }
                command.pendingCommand = null
                command.pendingTarget = null
                return target
            }
            else -> {
                val runner = second as AsyncWorker
                val wrapper = first as WorkerRunContext
                val spec = wrapper.a_2
                val suspended = COROUTINE_SUSPENDED
                when (state.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        val context: Context = wrapper.b
                        val foreground = third as WorkerForegroundUpdater
                        val taskExecutor = wrapper.d
                        state = 1
                        var setup: Any?
                        if (spec.q && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                            val dispatcher = taskExecutor.Y as MainThreadExecutor
                            setup = CoroutineBuilders.withContext(dispatcher.asCoroutineDispatcher(), ForegroundInfoLambda(runner, spec, foreground, context, null, 4), this)
                            // A setup result that did not suspend is replaced by Unit, so only a
                            // suspension affects the check below.
                            if (setup !== COROUTINE_SUSPENDED) {
                                setup = Unit
                            }
                        } else {
                            setup = Unit
                        }
                        if (setup === suspended) {
                            return suspended
                        }
                    }
                    // Resume after setup suspended: the code falls through to start the work.
                    1 -> result.throwOnFailure()
                    2 -> {
                        result.throwOnFailure()
                        // A resume in state 2 returns the result as the body's value, the same as
                        // a direct return from WorkerFutureAwaiter.TAG.
                        return result
                    }
                    else -> {
                        StateErrorThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Logger.get().debug(WorkerFutureAwaiter.TAG, "Starting work for ${spec.c}")
                // runner.b() supplies the work that is handed to WorkerFutureAwaiter.awaitWork;
                // state 2 is set first so that a suspension inside the await resumes in that
                // branch.
                val work = runner.b()
                state = 2
                return WorkerFutureAwaiter.awaitWork(work, runner, this)
            }
        }
    }
}
