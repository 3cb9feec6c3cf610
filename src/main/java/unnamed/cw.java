package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Suspend lambda (kind 1) reading the DataStore's state. */
public final class cw extends z12 implements xf0 {
    private final ProcessOwner store;

    public cw(ProcessOwner store, Continuation<?> continuation, int kind) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public Continuation<?> j(Object value, Continuation<?> continuation) {
        return new cw(store, continuation, 1);
    }

    @Override
    public Object m(Object result) {
        ResultKt.throwOnFailure(result);
        return store.f(this);
    }
}
