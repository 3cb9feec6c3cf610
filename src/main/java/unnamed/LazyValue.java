/*
 * Adds nothing to DelegatingLazy; the LazyInitializer goes straight to its constructor.
 */
package unnamed;

public final class LazyValue extends DelegatingLazy {
    public LazyValue(LazyInitializer initializer) {
        super(initializer);
    }
}
