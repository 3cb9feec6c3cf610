package unnamed;

/** FlutterActivityAndFragmentDelegate: the engine of an attached host. */
public final class HostDelegate {
    public boolean attached;
    public EngineHandle engine;

    public void ensureAttached() {
        if (!attached) {
            throw new IllegalStateException("Delegate used after it was detached");
        }
    }
}
