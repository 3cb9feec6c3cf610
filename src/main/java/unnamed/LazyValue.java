package unnamed;

/** Value built once by its initializer on first read. */
public final class LazyValue extends c22 {
    public LazyValue(LazyInitializer initializer) {
        super(initializer);
    }
}
