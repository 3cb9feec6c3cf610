package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Future of the list of its futures' values, in order (Guava's allAsList, or successfulAsList unless
 * allMustSucceed: a failed input's value is then null).
 */
public final class AllAsListFuture extends ForwardingListenableFuture<Object> implements PendingResult {
    public CameraListCallback a0;
    private final PendingResult result = FutureAdapter.getFuture(new DelegatingHandler(this, (byte) 0));

    public AllAsListFuture(List futures, boolean allMustSucceed, Executor executor) {
        ListenableFuture<List> all = allMustSucceed ? Futures.allAsList(futures) : Futures.successfulAsList(futures);
        all.addListener(() -> {
            try {
                a0.a(new ArrayList(Futures.getDone(all)));
            } catch (Throwable e) {
                a0.c(e.getCause() != null ? e.getCause() : e);
            }
        }, executor);
    }

    @Override
    protected ListenableFuture<Object> delegate() {
        return result;
    }
}
