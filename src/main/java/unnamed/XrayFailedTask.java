/*
 * Suspend lambda that reports a failed Xray start to the VPN service. j makes a fresh copy bound
 * to a new continuation. m does the work: it rethrows any failure carried in the resume result,
 * then passes the stored generation and error to xrayFailed, which decides whether the generation
 * still counts.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.lanrario.onexray.vpn.OneVpnService;

/** Suspend lambda run on the main thread when an Xray start fails; stale generations are ignored. */
public final class XrayFailedTask extends BaseSuspendLambda implements SuspendBlock {
    private final OneVpnService service;
    private final Exception error;
    private final int generation;

    public XrayFailedTask(OneVpnService service, Exception error, int generation, Continuation<?> continuation) {
        // Arity 2 matches a coroutine block that takes a scope and a continuation.
        super(2, continuation);
        this.service = service;
        this.error = error;
        this.generation = generation;
    }

    @Override
    public Continuation<?> j(Object value, Continuation<?> continuation) {
        return new XrayFailedTask(service, error, generation, continuation);
    }

    @Override
    public Object m(Object result) {
        ResultKt.throwOnFailure(result);
        service.xrayFailed(generation, error);
        return Unit.INSTANCE;
    }
}
