package unnamed;

/** Class reference (KClass) over a Java class. */
public final class JavaClassReference {
    public final Class<?> jClass;

    public JavaClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    /** The qualified name; null for local and anonymous classes. */
    public String b() {
        return jClass.getCanonicalName();
    }

    public boolean isInstance(Object value) {
        return jClass.isInstance(value);
    }
}
