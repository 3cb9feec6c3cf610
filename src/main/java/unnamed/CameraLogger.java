package unnamed;

import android.util.Log;

/** Camera logger: debug and above are on; lower levels follow Log.isLoggable. */
public final class CameraLogger {
    public static boolean isLoggable(int level, String tag) {
        return level >= Log.DEBUG || Log.isLoggable(tag, level);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
