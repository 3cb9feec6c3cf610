package unnamed;

import android.util.Log;

/** Camera logger: debug and above are on; lower levels follow Log.isLoggable. */
public final class CameraLogger {
    public static boolean isLoggable(int level, String tag) {
        return level >= Log.DEBUG || Log.isLoggable(tag, level);
    }
}
