package unnamed;

/** On reaching STARTED, stops observing and asks the registry to run on recreation. */
public final class RestoreObserver implements LifecycleHost.Observer {
    public final LifecycleHost lifecycle;
    public final RestoreRegistry registry;

    public RestoreObserver(LifecycleHost lifecycle, RestoreRegistry registry, byte kind) {
        this.lifecycle = lifecycle;
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleSource source, LifecycleState state) {
        if (state == LifecycleState.STARTED) {
            lifecycle.removeObserver(this);
            registry.runOnRecreate();
        }
    }
}
