package unnamed;

/** Dagger DoubleCheck: asks its delegate once and keeps the instance. */
public final class ScopedProvider implements InstanceProvider {
    private InstanceProvider delegate;
    private volatile Object instance;

    public ScopedProvider(InstanceProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    instance = result = delegate.get();
                    delegate = null;
                }
            }
        }
        return result;
    }
}
