package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Recomposer: a is its context; c runs its recompose loop against a frame clock. */
public abstract class RecomposerBase {
    public final CoroutineContext a;

    protected RecomposerBase(CoroutineContext a) {
        this.a = a;
    }

    public abstract Object c(FrameClockElement clock, Continuation<?> continuation);
}
