/*
 * Suspend lambda that, when run, rethrows any failure carried by the resumed result. Otherwise it
 * atomically adds one to the store's collectors count and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Suspend lambda (kind 5): a collector of the DataStore starts. */
public final class StoreCollectorCounter extends BaseSuspendLambda implements SuspendBlock {
    private final ProcessOwner store;

    public StoreCollectorCounter(ProcessOwner store, Continuation<?> continuation, int kind) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public Continuation<?> j(Object value, Continuation<?> continuation) {
        return new StoreCollectorCounter(store, continuation, 5);
    }

    @Override
    public Object m(Object result) {
        ResultKt.throwOnFailure(result);
        store.collectors.incrementAndGet();
        return Unit.INSTANCE;
    }
}
