/*
 * Static factory that wraps an initial value in a new VolatileRef.
 */
package unnamed;

public final class VolatileRefFactory {
    public static VolatileRef create(Object initial) {
        return new VolatileRef(initial);
    }
}
