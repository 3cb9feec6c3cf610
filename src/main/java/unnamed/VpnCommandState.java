package unnamed;

import kotlin.Unit;

/** One VPN command at a time: the pending wait, its target state, the start sequence and the published status. */
public final class VpnCommandState {
    public volatile DeferredSignal pendingCommand;
    public volatile ConnectionState pendingTarget;
    public volatile long sequence;
    public final MutableValueFlow statusFlow = new MutableValueFlow(ConnectionState.DISCONNECTED);

    /** Publishes a reported state; the pending target completes the command, DISCONNECTED before it fails it. */
    public void report(ConnectionState state) {
        statusFlow.f(state);
        DeferredSignal pending = pendingCommand;
        if (pending == null) return;
        if (state == pendingTarget) {
            pending.X(Unit.INSTANCE);
        } else if (state == ConnectionState.DISCONNECTED) {
            String error = VpnBridge.lastError;
            pending.a.completeExceptionally(new IllegalStateException(error != null ? error : "VPN command failed"));
        }
    }
}
