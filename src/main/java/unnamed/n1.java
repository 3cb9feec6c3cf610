package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Suspend lambda (kind 5): a collector of the DataStore starts. */
public final class n1 extends z12 implements xf0 {
    private final ProcessOwner store;

    public n1(ProcessOwner store, Continuation<?> continuation, int kind) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public Continuation<?> j(Object value, Continuation<?> continuation) {
        return new n1(store, continuation, 5);
    }

    @Override
    public Object m(Object result) {
        ResultKt.throwOnFailure(result);
        store.collectors.incrementAndGet();
        return Unit.INSTANCE;
    }
}
