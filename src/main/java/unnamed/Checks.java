/*
 * Precondition helpers built on Guava. The argument and state checks throw when given false,
 * invalidConfig throws IllegalArgumentException with its parts joined, and unreachable always
 * throws IllegalStateException.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class Checks {
    public static void checkArgument(boolean ok) {
        Preconditions.checkArgument(ok);
    }

    public static void checkState(String message, boolean ok) {
        Preconditions.checkState(ok, message);
    }

    public static void invalidConfig(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            // Each part goes through StringBuilder.append, so ("size ", 3) gives "size 3" and a
            // null part appends "null".
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
    }

    public static void unreachable() {
        throw new IllegalStateException();
    }
}
