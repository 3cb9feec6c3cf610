package unnamed;

import kotlin.Unit;

/**
 * One VPN command at a time: the pending wait, the state it waits for, the start sequence and
 * the published status. The service's reports complete the wait.
 */
public final class VpnCommandState {
    public volatile tp pendingCommand;
    public volatile ConnectionState pendingTarget;
    public volatile long sequence;
    public final zx1 statusFlow = new zx1(ConnectionState.DISCONNECTED);

    /**
     * Publishes a state reported by the service. Reaching the pending target completes the
     * command; falling back to DISCONNECTED before it fails it with VpnBridge.lastError.
     */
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
