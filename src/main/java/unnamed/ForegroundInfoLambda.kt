/*
 * j builds a fresh copy bound to a new continuation, and m runs the body. The two futures are
 * awaited in sequence, so the update starts only after the info has arrived.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.guava.await

/** Suspend lambda (kind 4) of an expedited worker: awaits its foreground info, then applies it. */
class ForegroundInfoLambda(
    private val worker: AsyncWorker,
    private val spec: WorkerRunContext.Spec,
    private val updater: WorkerForegroundUpdater,
    private val appContext: Context,
    continuation: Continuation<*>?,
    kind: Int,
) : BaseSuspendLambda(2, continuation), SuspendBlock {
    /**
     * Set on the first m call; a later resume returns the incoming result instead of starting the
     * body again.
     */
    private var started = false

    override fun j(value: Any?, continuation: Continuation<*>): Continuation<*> =
        ForegroundInfoLambda(worker, spec, updater, appContext, continuation, 4)

    override fun m(result: Any?): Any? {
        // throwOnFailure rethrows a failure delivered as the resume value before the body can run.
        throwOnFailure(result)
        if (started) return result
        started = true
        return suspend {
            // A null info ends the block with IllegalStateException from error, naming spec.c.
            val info = worker.a().await() ?: error("Worker ${spec.c} is expedited but gave no ForegroundInfo")
            updater.a(appContext, info).await()
        }.startCoroutineUninterceptedOrReturn(this)
    }
}
