package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ListenerExecutors {
    /** Runs listeners on the main thread. */
    public static final ListenerExecutor DEFAULT = task -> new Handler(Looper.getMainLooper()).post(task);
}
