/*
 * Debug-logs one formatted argument under a tag prefixed with "TransportRuntime.".
 */
package unnamed;

import android.util.Log;

public final class TransportRuntimeLog {
    public static void debug(String tag, String format, Object arg) {
        Log.d("TransportRuntime." + tag, String.format(format, arg));
    }
}
