package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** Dagger DoubleCheck: asks its delegate once and keeps the instance. */
public final class ScopedProvider implements InstanceProvider {
    private final Supplier<Object> instance;

    public ScopedProvider(InstanceProvider delegate) {
        instance = Suppliers.memoize(() -> delegate.get());
    }

    @Override
    public Object get() {
        return instance.get();
    }
}
