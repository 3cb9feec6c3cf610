/*
 * Writes a tracing failure and its stack trace to the Android log at warning level, under the tag
 * "Tracing".
 */
package unnamed;

import android.util.Log;

public final class TracingErrorLog {
    public static void logError(TracingDriver driver, Throwable error) {
        Log.w("Tracing", error);
    }
}
