/*
 * Lazy value whose producer is a SourceLoader, handed straight to DelegatingLazy.
 */
package unnamed;

public final class SourceHolder extends DelegatingLazy {
    public SourceHolder(SourceLoader loader) {
        super(loader);
    }
}
