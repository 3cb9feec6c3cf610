package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin lazy: the initializer runs on the first getValue. SourceHolder and LazyValue are this too. */
public class DelegatingLazy implements Lazy<Object> {
    private final Lazy<Object> value;

    @SuppressWarnings("unchecked")
    public DelegatingLazy(Function0<?> initializer) {
        value = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }

    @Override
    public boolean isInitialized() {
        return value.isInitialized();
    }
}
