package unnamed;

/** The full (non-lite) protobuf ExtensionRegistry class, or null when only the lite runtime is present. */
public final class RegistryClassLookup {
    public static final Class<?> registryClass = find();

    private static Class<?> find() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
