/*
 * Always throws IllegalStateException whose message is the text followed by the value.
 */
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
