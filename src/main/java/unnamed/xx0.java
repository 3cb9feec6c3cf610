package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Future of the list of its futures' values, in order. A failed input fails the list when
 * allMustSucceed is set, otherwise its value is null.
 */
public final class xx0 extends ForwardingListenableFuture<Object> implements PendingResult {
    public CameraListCallback a0;
    private final PendingResult result = FutureAdapter.getFuture(new DelegatingHandler(this, (byte) 0));

    public xx0(List futures, boolean allMustSucceed, Executor executor) {
        List values = Collections.synchronizedList(new ArrayList(Collections.nCopies(futures.size(), null)));
        AtomicInteger remaining = new AtomicInteger(futures.size());
        if (futures.isEmpty()) {
            a0.a(new ArrayList());
        }
        for (int i = 0; i < futures.size(); i++) {
            ListenableFuture future = (ListenableFuture) futures.get(i);
            int index = i;
            future.addListener(() -> {
                try {
                    values.set(index, Futures.getDone(future));
                } catch (Throwable e) {
                    if (allMustSucceed) {
                        a0.c(e.getCause() != null ? e.getCause() : e);
                        return;
                    }
                }
                if (remaining.decrementAndGet() == 0) {
                    a0.a(new ArrayList(values));
                }
            }, executor);
        }
    }

    @Override
    protected ListenableFuture<Object> delegate() {
        return result;
    }
}
