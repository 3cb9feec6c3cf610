package unnamed;

/** A remote ML model, known by its identity. */
public final class ModelDescriptor {
    public static final class Identity {
        public final String name;

        public Identity(String name) {
            this.name = name;
        }
    }

    public final Identity identity;

    public ModelDescriptor(Identity identity) {
        this.identity = identity;
    }
}
