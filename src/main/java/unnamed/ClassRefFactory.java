/*
 * Wraps a Class in a new JavaClassReference.
 */
package unnamed;

public final class ClassRefFactory {
    public static JavaClassReference create(Class<?> cls) {
        return new JavaClassReference(cls);
    }
}
