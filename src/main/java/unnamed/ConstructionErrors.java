/*
 * Throws a RuntimeException wrapping the message and cause; it never returns normally.
 */
package unnamed;

public final class ConstructionErrors {
    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
