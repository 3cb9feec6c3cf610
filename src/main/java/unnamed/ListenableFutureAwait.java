/*
 * Suspends on a Guava ListenableFuture through the kotlinx-coroutines-guava await bridge.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.guava.ListenableFutureKt;

public final class ListenableFutureAwait {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object await(ListenableFuture<?> future, Continuation<?> continuation) {
        // The raw cast lets the wildcard continuation fit await's signature.
        return ListenableFutureKt.await(future, (Continuation) continuation);
    }
}
