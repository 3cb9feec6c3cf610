/*
 * Logs through one lazily created LogSink from DelegatingHandler.getInstance; each call ensures it
 * exists first.
 */
package unnamed;

import android.util.Log;

/** App log facade; every line goes to the shared sink {@link #instance}. */
public final class AppLog {
    public static LogSink instance;

    /**
     * Synchronized so two first calls cannot create two sinks.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = DelegatingHandler.getInstance();
        }
    }

    public static void prepare() {
        ensureInstance();
    }

    public static void log(String message) {
        ensureInstance();
        instance.log(Log.DEBUG, message);
    }

    public static void debug(String message) {
        log(message);
    }

    /**
     * Appends the full stack trace after a colon at ERROR level; other messages go at DEBUG.
     */
    public static void error(String message, Throwable e) {
        ensureInstance();
        instance.log(Log.ERROR, message + ": " + Log.getStackTraceString(e));
    }
}
