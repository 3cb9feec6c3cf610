package unnamed;

import android.util.Log;

/** Transport debug log. */
public final class qa3 {
    public static void a(String tag, String format, Object arg) {
        Log.d("TransportRuntime." + tag, String.format(format, arg));
    }
}
