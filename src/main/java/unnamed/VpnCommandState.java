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

    /** Publishes a state reported by the service; reaching the pending target completes the command. */
    public void report(ConnectionState state) {
        statusFlow.f(state);
        tp pending = pendingCommand;
        if (pending != null && state == pendingTarget) pending.X(Unit.INSTANCE);
    }
}
