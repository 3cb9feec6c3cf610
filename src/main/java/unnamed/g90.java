package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Suspend predicate: a subscriber count above zero. */
public final class g90 extends z12 implements xf0 {
    private Object count;

    public g90(int arity, Continuation<?> continuation) {
        super(arity, continuation);
    }

    @Override
    public Continuation<?> j(Object value, Continuation<?> continuation) {
        g90 copy = new g90(2, continuation);
        copy.count = value;
        return copy;
    }

    @Override
    public Object m(Object result) {
        ResultKt.throwOnFailure(result);
        return (Integer) count > 0;
    }
}
