package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Suspend lambda, kind 2: awaits the deferred a and returns its value. */
public final class ae extends z12 implements xf0 {
    public final Object a;
    public final byte kind;
    public boolean started;

    public ae(Object a, Continuation continuation, byte kind) {
        super(2, continuation);
        this.a = a;
        this.kind = kind;
    }

    @Override
    public Continuation j(Object value, Continuation completion) {
        return new ae(a, completion, kind);
    }

    @Override
    public Object m(Object result) {
        ResultKt.throwOnFailure(result);
        if (started) {
            return result;
        }
        started = true;
        Object value = ((tp) a).C(this);
        return value;
    }
}
