/*
 * Non-instantiable throw helpers: illegalState joins its five parts into one message, and fail
 * throws with no message.
 */
package unnamed;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void illegalState(String a, Object b, String c, Object d, String e) {
        throw new IllegalStateException(a + b + c + d + e);
    }

    public static void fail() {
        throw new IllegalStateException();
    }
}
