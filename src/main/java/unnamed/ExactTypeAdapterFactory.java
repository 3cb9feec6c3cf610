package unnamed;

/**
 * AdapterFactory that hands out one fixed adapter for exactly two raw classes.
 */
public final class ExactTypeAdapterFactory implements AdapterFactory {
    public final Class exactType;
    public final Class superType;
    public final ValueAdapter adapter;

    public ExactTypeAdapterFactory(Class exactType, Class superType, ValueAdapter typeAdapter) {
        this.exactType = exactType;
        this.superType = superType;
        this.adapter = typeAdapter;
    }

    @Override
    public final ValueAdapter create(JsonMapper mapper, TypeDescriptor type) {
        if (type.rawType == this.exactType || type.rawType == this.superType) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + this.superType.getName() + "+" + this.exactType.getName() + ",adapter=" + this.adapter + "]";
    }
}
