package unnamed;

import kotlin.coroutines.Continuation;

public final class g90 extends m1 {
    public g90(int arity, Continuation<?> continuation) {
        super(arity, continuation, (byte) 1);
    }
}
