package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class NonCancellingFutures {
    public static <V> ListenableFuture<V> d(ListenableFuture<V> future) {
        return Futures.nonCancellationPropagating(future);
    }
}
