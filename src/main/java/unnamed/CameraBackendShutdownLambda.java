/*
 * Suspend lambda that, on its first run, starts a kind 1 SuspendTaskLambda on the backend with
 * itself as continuation and returns what that returns. A later resume returns the result it is
 * given.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Suspend lambda (kind 1) shutting a camera backend down (SuspendTaskLambda kind 1). */
public final class CameraBackendShutdownLambda extends BaseSuspendLambda implements SuspendBlock {
    private final Camera2BackendGraph backend;
    private boolean started;

    public CameraBackendShutdownLambda(Camera2BackendGraph backend, Continuation<?> continuation, byte kind) {
        super(2, continuation);
        this.backend = backend;
    }

    @Override
    public Continuation<?> j(Object value, Continuation<?> continuation) {
        return new CameraBackendShutdownLambda(backend, continuation, (byte) 1);
    }

    @Override
    public Object m(Object result) {
        ResultKt.throwOnFailure(result);
        // started stops a resume from starting the shutdown task a second time.
        if (started) return result;
        started = true;
        return new SuspendTaskLambda(backend, this, (byte) 1).m(Unit.INSTANCE);
    }
}
