/*
 * Always throws IllegalStateException with the given message; it never returns normally.
 */
package unnamed;

public final class StateErrorThrower {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
