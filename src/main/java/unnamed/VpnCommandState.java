package unnamed;

import kotlin.Unit;

/** One VPN command at a time: the pending wait, its target state, the start sequence and the published status. */
public final class VpnCommandState {
    public volatile tp pendingCommand;
    public volatile ConnectionState pendingTarget;
    public volatile long sequence;
    public final zx1 statusFlow = new zx1(ConnectionState.DISCONNECTED);

    /** Publishes a reported state; the pending target completes the command, DISCONNECTED before it fails it. */
    public void report(ConnectionState state) {
        statusFlow.f(state);
        tp pending = pendingCommand;
        if (pending == null) return;
        if (state == pendingTarget) {
            pending.X(Unit.INSTANCE);
        } else if (state == ConnectionState.DISCONNECTED) {
            String error = VpnBridge.lastError;
            pending.a.completeExceptionally(new IllegalStateException(error != null ? error : "VPN command failed"));
        }
    }
}
