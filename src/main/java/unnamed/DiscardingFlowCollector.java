/*
 * Flow collector that drops every value and never suspends, returning Unit at once; INSTANCE is
 * shared.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DiscardingFlowCollector implements FlowValueCollector {
    public static final DiscardingFlowCollector INSTANCE = new DiscardingFlowCollector();

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
