/*
 * Suspend lambda that runs when one of the store's collectors finishes, and lowers the store's
 * collector count by one. invoke hands the collector and continuation to e and ignores the cause.
 * j makes a fresh instance bound to a continuation, and m does the work.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** onCompletion action: a collector of the DataStore ends. */
public final class CollectorEndAction extends BaseSuspendLambda implements Function3<Object, Object, Object, Object> {
    private final ProcessOwner store;

    public CollectorEndAction(ProcessOwner store, Continuation<?> continuation) {
        super(3, continuation);
        this.store = store;
    }

    @Override
    public Object invoke(Object collector, Object cause, Object continuation) {
        return e(collector, continuation);
    }

    @Override
    public Continuation<?> j(Object value, Continuation<?> continuation) {
        return new CollectorEndAction(store, continuation);
    }

    @Override
    public Object m(Object result) {
        // A failed result is rethrown here, so the count is not lowered in that case.
        ResultKt.throwOnFailure(result);
        // The decrement happens once for each run, whatever cause invoke was given.
        store.collectors.decrementAndGet();
        return Unit.INSTANCE;
    }
}
