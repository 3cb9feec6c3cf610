/*
 * Java entry to kotlinx first: returns the flow's first value, or the suspension marker while
 * waiting.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowAwait {
    public static Object awaitFirst(Flow<?> flow, Continuation<?> continuation) {
        return FlowKt.first(flow, (Continuation) continuation);
    }
}
