/*
 * Coroutine lambda that invokes RecomposeLoopBody with its scope, the captured clock and itself as
 * the continuation, at most once per instance. j clones it for each run and records the scope, and
 * m enforces the single call.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Suspend lambda running the recomposer body with the caller's frame clock. */
public final class RecomposerBodyLambda extends BaseSuspendLambda implements SuspendBlock {
    private final RecomposerBase recomposer;
    private final RecomposeLoopBody body;
    private final FrameClockElement clock;
    /**
     * Assigned only by j, so an instance made directly by the constructor passes a null scope.
     */
    private Object scope;
    /**
     * Tells the first step apart from a later resumption of the same run.
     */
    private boolean started;

    public RecomposerBodyLambda(RecomposerBase recomposer, RecomposeLoopBody body, FrameClockElement clock, Continuation<?> continuation) {
        super(2, continuation);
        this.recomposer = recomposer;
        this.body = body;
        this.clock = clock;
    }

    @Override
    public Continuation<?> j(Object value, Continuation<?> continuation) {
        // A fresh copy per run keeps scope and started from carrying over between runs.
        RecomposerBodyLambda copy = new RecomposerBodyLambda(recomposer, body, clock, continuation);
        copy.scope = value;
        return copy;
    }

    @Override
    public Object m(Object result) {
        ResultKt.throwOnFailure(result);
        // On a later resumption the body is not run again; the resumed value becomes the lambda's
        // result.
        if (started) return result;
        started = true;
        return body.invoke(scope, clock, this);
    }
}
