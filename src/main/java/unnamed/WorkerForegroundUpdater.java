package unnamed;

import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;

/** Moves a worker to the foreground with the given info. */
public interface WorkerForegroundUpdater {
    ListenableFuture<?> a(Context context, Object foregroundInfo);
}
