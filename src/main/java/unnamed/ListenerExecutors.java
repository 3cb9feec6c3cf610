/*
 * DEFAULT builds a new Handler and posts each task to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ListenerExecutors {
    public static final ListenerExecutor DEFAULT = task -> new Handler(Looper.getMainLooper()).post(task);
}
