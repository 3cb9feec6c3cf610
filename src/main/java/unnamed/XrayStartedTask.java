/*
 * Suspend lambda that tells the VPN service Xray has started, passing the generation and tag to
 * xrayStarted. j copies it onto a new continuation. m rethrows a failed resume result, then
 * reports only while the descriptor it captured is still the service's current interface.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.lanrario.onexray.vpn.OneVpnService;

/** Suspend lambda run on the main thread once Xray runs: the service reports connected. */
public final class XrayStartedTask extends BaseSuspendLambda implements SuspendBlock {
    private final int generation;
    private final OneVpnService service;
    private final ParcelFileDescriptor descriptor;
    private final String tag;

    public XrayStartedTask(int generation, OneVpnService service, ParcelFileDescriptor descriptor, String tag, Continuation<?> continuation) {
        super(2, continuation);
        this.generation = generation;
        this.service = service;
        this.descriptor = descriptor;
        this.tag = tag;
    }

    @Override
    public Continuation<?> j(Object value, Continuation<?> continuation) {
        return new XrayStartedTask(generation, service, descriptor, tag, continuation);
    }

    @Override
    public Object m(Object result) {
        ResultKt.throwOnFailure(result);
        // Identity comparison: if the tunnel was cleared or replaced after this task was built,
        // vpnInterface no longer holds this descriptor and the report is dropped.
        if (service.vpnInterface == descriptor) service.xrayStarted(generation, tag);
        return Unit.INSTANCE;
    }
}
