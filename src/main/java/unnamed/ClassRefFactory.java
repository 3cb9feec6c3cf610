package unnamed;

public final class ClassRefFactory {
    public static JavaClassReference a(Class<?> cls) {
        return new JavaClassReference(cls);
    }
}
