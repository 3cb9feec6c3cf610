package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** mapLatest body of collectLatest: runs [action] on each value and emits its result. */
class MapLatestEmitter(private val action: Any?, continuation: Continuation<*>?) : Function3<Any?, Any?, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, value: Any?, continuation: Continuation<Any?>): Any? =
        suspend { (collector as FlowCollector<Any?>).emit((action as suspend (Any?) -> Any?)(value)) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
