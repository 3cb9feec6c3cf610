package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Suspend lambda (kind 5) awaiting the pending VPN command. */
public final class TimeoutLambda extends z12 implements xf0 {
    private final tp pending;
    private boolean started;

    public TimeoutLambda(tp pending, Continuation<?> continuation, int kind) {
        super(2, continuation);
        this.pending = pending;
    }

    @Override
    public Continuation<?> j(Object value, Continuation<?> continuation) {
        return new TimeoutLambda(pending, continuation, 5);
    }

    @Override
    public Object m(Object result) {
        ResultKt.throwOnFailure(result);
        if (started) return result;
        started = true;
        return pending.C(this);
    }
}
