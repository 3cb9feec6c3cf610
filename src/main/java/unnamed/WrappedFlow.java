/*
 * Flow adapter that forwards every collection to the flow it is built on. c is an untyped entry
 * point: it casts its arguments and calls collect.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx Flow with collect under the name c; wraps the flow it is built on. */
public class WrappedFlow implements Flow<Object> {
    public final Flow<Object> flow;

    @SuppressWarnings("unchecked")
    public WrappedFlow(Flow<?> flow) {
        // Unchecked cast: the wrapper only passes elements through, so treating them as Object is
        // enough for forwarding.
        this.flow = (Flow<Object>) flow;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object c(FlowCollector<?> collector, Continuation<?> continuation) {
        // Raw casts drop the wildcard types so the call reaches the typed collect override above.
        return collect((FlowCollector) collector, (Continuation) continuation);
    }
}
