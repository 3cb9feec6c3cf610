package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.Continuation;

/** Worker start: a is the log tag; a(future, worker, continuation) awaits the work (cancelling the coroutine cancels it). */
public final class ih2 {
    public static final String a = "WM-WorkerWrapper";

    public static Object a(ListenableFuture<?> future, iy0 worker, Continuation<?> continuation) {
        return ma3.a(future, continuation);
    }
}
