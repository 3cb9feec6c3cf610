package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class f42 implements j80 {
    public final Throwable V;

    public f42(Throwable V) {
        this.V = V;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return f42.<RuntimeException>raise(V);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> Object raise(Throwable t) throws T {
        throw (T) t;
    }
}
