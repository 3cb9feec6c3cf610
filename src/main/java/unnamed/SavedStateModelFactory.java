package unnamed;

/** Factory of models with saved state: reused models are reattached to the registry. */
public abstract class SavedStateModelFactory implements ModelFactory {
    public final LifecycleHost lifecycle;
    public final RestoreRegistry registry;

    protected SavedStateModelFactory(LifecycleHost lifecycle, RestoreRegistry registry) {
        this.lifecycle = lifecycle;
        this.registry = registry;
    }
}
