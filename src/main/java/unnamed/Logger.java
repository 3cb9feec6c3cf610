/*
 * A single shared Logger whose debug writes to Log.d. The static helpers always throw: fail throws
 * NullPointerException and throwIllegalState throws IllegalStateException, each with the given
 * message.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
