package unnamed;

import kotlin.coroutines.Continuation;

/** Suspend lambda (kind 5) awaiting the pending VPN command, as ae does. */
public final class TimeoutLambda extends ae {
    public TimeoutLambda(tp pending, Continuation<?> continuation, int kind) {
        super(pending, continuation, (byte) 2);
    }
}
