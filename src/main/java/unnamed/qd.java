package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class qd implements j80 {
    private final se owner;

    public qd(se owner, byte kind) {
        this.owner = owner;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        owner.d(value);
        return Unit.INSTANCE;
    }
}
