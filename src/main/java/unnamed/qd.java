package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Collector handing each value to its owner (kind 1: se.d). */
public final class qd implements j80 {
    private final se owner;
    private final byte kind;

    public qd(se owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        owner.d(value);
        return Unit.INSTANCE;
    }
}
