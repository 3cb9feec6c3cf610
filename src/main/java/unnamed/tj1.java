package unnamed;

/** Reflection entry: class reference for a Java class. */
public final class tj1 {
    public static yn a(Class<?> cls) {
        return new yn(cls);
    }
}
