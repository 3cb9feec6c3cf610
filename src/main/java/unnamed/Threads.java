/*
 * Tells whether the caller runs on the main thread by comparing it with the main Looper's thread.
 */
package unnamed;

import android.os.Looper;

public final class Threads {
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
