package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Suspend lambda running the recomposer body with the caller's frame clock. */
public final class ij1 extends z12 implements xf0 {
    private final lj1 recomposer;
    private final kj1 body;
    private final bc clock;
    private Object scope;
    private boolean started;

    public ij1(lj1 recomposer, kj1 body, bc clock, Continuation<?> continuation) {
        super(2, continuation);
        this.recomposer = recomposer;
        this.body = body;
        this.clock = clock;
    }

    @Override
    public Continuation<?> j(Object value, Continuation<?> continuation) {
        ij1 copy = new ij1(recomposer, body, clock, continuation);
        copy.scope = value;
        return copy;
    }

    @Override
    public Object m(Object result) {
        ResultKt.throwOnFailure(result);
        if (started) return result;
        started = true;
        return body.invoke(scope, clock, this);
    }
}
