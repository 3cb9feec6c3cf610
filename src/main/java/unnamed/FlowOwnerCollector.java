/*
 * Collector that hands each emitted value to its owner's d and returns Unit at once, so emission
 * never suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FlowOwnerCollector implements FlowValueCollector {
    private final FlowValueConsumer owner;

    public FlowOwnerCollector(FlowValueConsumer owner, byte kind) {
        this.owner = owner;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        owner.d(value);
        return Unit.INSTANCE;
    }
}
