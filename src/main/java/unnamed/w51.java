package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class w51 implements j80 {
    public static final w51 V = new w51();

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
