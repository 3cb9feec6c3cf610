package unnamed;

/** A remote ML model, known by its identity. */
public final class ModelDescriptor {
    public static final class Identity {
        public String name;
    }

    public Identity identity;
}
