package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** Recomposer body: (scope, frame clock) runs the recompose loop. */
public final class kj1 implements Function3<Object, Object, Object, Object> {
    private final lj1 recomposer;

    public kj1(lj1 recomposer, Continuation<?> continuation) {
        this.recomposer = recomposer;
    }

    @Override
    public Object invoke(Object scope, Object clock, Object continuation) {
        return recomposer.c((bc) clock, (Continuation<?>) continuation);
    }
}
