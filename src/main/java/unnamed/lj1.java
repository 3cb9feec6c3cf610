package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Recomposer: a is its context; c runs its recompose loop against a frame clock. */
public abstract class lj1 {
    public final CoroutineContext a;

    protected lj1(CoroutineContext a) {
        this.a = a;
    }

    public abstract Object c(bc clock, Continuation<?> continuation);
}
