package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Lazy camera source: the loader runs on the first getValue. */
public final class SourceHolder implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public SourceHolder(SourceLoader loader) {
        this.lazy = LazyKt.lazy(loader);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
