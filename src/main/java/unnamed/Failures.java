/*
 * Every void helper throws at once and never returns normally, so a call can end a failing branch.
 */
package unnamed;

/** Throw helpers; forValue returns the exception for the caller to throw. */
public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void nullValue(String message) {
        throw new NullPointerException(message);
    }

    /**
     * String.valueOf turns a null value into the message "null" instead of failing.
     */
    public static RuntimeException forValue(Object value) {
        return new IllegalArgumentException(String.valueOf(value));
    }
}
