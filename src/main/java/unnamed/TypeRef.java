package unnamed;

/** The class of the values a proxied consumer accepts. */
public final class TypeRef {
    public final Class type;

    public TypeRef(Class type) {
        this.type = type;
    }
}
