package unnamed;

import android.util.Log;

/** Reports an unreachable state without throwing. */
public final class ErrorLog {
    public static void report(String message) {
        Log.e("ErrorLog", message);
    }
}
