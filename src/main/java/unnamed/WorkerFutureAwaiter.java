package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.Continuation;

/** Worker start: a is the log tag; a(future, worker, continuation) awaits the work (cancelling the coroutine cancels it). */
public final class WorkerFutureAwaiter {
    public static final String TAG = "WM-WorkerWrapper";

    public static Object awaitWork(ListenableFuture<?> future, AsyncWorker worker, Continuation<?> continuation) {
        return ListenableFutureAwait.await(future, continuation);
    }
}
