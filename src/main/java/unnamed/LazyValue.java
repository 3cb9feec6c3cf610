package unnamed;

public final class LazyValue extends c22 {
    public LazyValue(LazyInitializer initializer) {
        super(initializer);
    }
}
