/*
 * Produces the first value of a replay buffer for one context and widget id, using two kinds of
 * suspend lambda. On its first step, a kind 1 instance creates the buffer, launches a kind 0 copy
 * of itself into the given scope, and suspends in FlowAwait.awaitFirst on that buffer. When
 * resumed, it returns the delivered value. A kind 0 instance copies the buffer's replayed entries
 * under the buffer's lock.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

class ContextSuspendLambda : SuspendLambdaBase, BinaryFunction {

    // 0 reads the replay snapshot, 1 launches the reader and awaits its flow.
    val kind: Byte
    /**
     * Context and widget id pass unchanged into every instance that create builds, including the
     * launched kind 0 lambda.
     */
    val appContext: Context
    val appWidgetId: Int
    /**
     * Kind 0 keeps its ReplayBuffer here, while kind 1 gets the scope handed to create, which
     * invokeSuspend later launches into.
     */
    var payload: Any? = null
    var started: Boolean = false

    constructor(context: Context, appWidgetId: Int, replay: ReplayBuffer?, continuation: Continuation<*>?) : super(2, continuation) {
        this.kind = 0
        this.appContext = context
        this.appWidgetId = appWidgetId
        this.payload = replay
    }

    constructor(context: Context, appWidgetId: Int, continuation: Continuation<*>?) : super(2, continuation) {
        this.kind = 1
        this.appContext = context
        this.appWidgetId = appWidgetId
    }

    /**
     * Each call builds a fresh instance through create and runs it from the start with Unit; both
     * kinds take the same path.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return when(this.kind.toInt()) {
            0 -> (create(scope as ScopeHandle?, continuation as Continuation<*>) as ContextSuspendLambda).invokeSuspend(Unit)
            else -> (create(scope as ScopeHandle?, continuation as Continuation<*>) as ContextSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        return when(this.kind.toInt()) {
            0 -> ContextSuspendLambda(this.appContext, this.appWidgetId, this.payload as ReplayBuffer?, continuation)
            else -> {
                val contextSuspendLambda = ContextSuspendLambda(this.appContext, this.appWidgetId, continuation)
                contextSuspendLambda.payload = value
                contextSuspendLambda
            }
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        when (this.kind.toInt()) {
            0 -> {
                if (!this.started) {
                    this.started = true
                }
                val flow = this.payload as ReplayBuffer
                // Copies the replayed entries out of the ring buffer.
                val items: List<*> = synchronized(flow) {
                    // The replayable count is derived from the buffer's indices. Each slot is the
                    // absolute index masked by the array length minus one, so with four slots,
                    // replayIndex 5 and size 3, the copied slots are 1, 2 and 3.
                    val size = (flow.headIndex() + flow.bufferSize - flow.replayIndex).toInt()
                    if (size == 0) {
                        NoItems.INSTANCE
                    } else {
                        val copy = ArrayList<Any?>(size)
                        val slots = flow.buffer
                        for (index in 0 until size) {
                            copy.add(slots[(flow.replayIndex + index).toInt() and (slots.size - 1)])
                        }
                        copy
                    }
                }
                if (items.isEmpty()) {
                    throw NullPointerException()
                }
                return Unit
            }
            else -> {
                // The flag is false on the first step, so the child is launched; after awaitFirst
                // resumes this instance, it makes the step return the incoming value instead.
                if (this.started) {
                    return value
                } else {
                    val scope = this.payload as ScopeHandle
                    val replay: ReplayBuffer = ReplayBuffers.create(6)
                    Launcher.launch(scope, ContextMarker(1.toByte()), null, ContextSuspendLambda(this.appContext, this.appWidgetId, replay, null), 2)
                    this.started = true
                    return FlowAwait.awaitFirst(replay, this)
                }
            }
        }
    }
}
