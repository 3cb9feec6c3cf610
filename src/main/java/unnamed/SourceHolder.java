package unnamed;

/** Lazy camera source: the loader runs on the first getValue. */
public final class SourceHolder extends c22 {
    public SourceHolder(SourceLoader loader) {
        super(loader);
    }
}
