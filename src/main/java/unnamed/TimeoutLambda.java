package unnamed;

import kotlin.coroutines.Continuation;

/** Suspend lambda (kind 5) awaiting the pending VPN command, as ae does. */
public final class TimeoutLambda extends AwaitDeferredLambda {
    public TimeoutLambda(DeferredSignal pending, Continuation<?> continuation, int kind) {
        super(pending, continuation, (byte) 2);
    }
}
