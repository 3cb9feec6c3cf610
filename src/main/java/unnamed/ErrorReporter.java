/*
 * Non-instantiable helpers that always throw IllegalStateException; unexpectedValue appends the
 * value's string form to the message.
 */
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void unexpectedValue(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
