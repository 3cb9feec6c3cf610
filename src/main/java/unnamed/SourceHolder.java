package unnamed;

public final class SourceHolder extends c22 {
    public SourceHolder(SourceLoader loader) {
        super(loader);
    }
}
