/*
 * Takes level before tag and forwards them to Log.isLoggable in tag-then-level order.
 */
package unnamed;

import android.util.Log;

public final class LogConfig {
    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
