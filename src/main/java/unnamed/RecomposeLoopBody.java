/*
 * Function3 adapter that drops the scope and routes the clock and continuation to the recomposer's
 * c.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** Recomposer body: (scope, frame clock) runs the recompose loop. */
public final class RecomposeLoopBody implements Function3<Object, Object, Object, Object> {
    private final RecomposerBase recomposer;

    public RecomposeLoopBody(RecomposerBase recomposer, Continuation<?> continuation) {
        this.recomposer = recomposer;
    }

    @Override
    public Object invoke(Object scope, Object clock, Object continuation) {
        // Both casts are unchecked at compile time, so a clock that is not a FrameClockElement
        // throws ClassCastException here.
        return recomposer.c((FrameClockElement) clock, (Continuation<?>) continuation);
    }
}
