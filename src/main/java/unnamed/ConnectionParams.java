package unnamed;

/** Parameters of the initial status push: the command state to read. */
public final class ConnectionParams {
    public final VpnCommandState commandState;

    public ConnectionParams(VpnCommandState commandState) {
        this.commandState = commandState;
    }
}
