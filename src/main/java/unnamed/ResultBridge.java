package unnamed;

/** Activity result to a pending pigeon callback, delivered in scope. */
public final class ResultBridge {
    public final LaunchScope scope;
    public CallbackFunction pendingCallback;

    public ResultBridge(LaunchScope scope) {
        this.scope = scope;
    }
}
