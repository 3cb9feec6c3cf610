package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A worker: b starts its work, a gives its foreground info. */
public interface AsyncWorker {
    ListenableFuture<?> b();

    ListenableFuture<?> a();
}
