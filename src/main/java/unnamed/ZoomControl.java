/*
 * Asynchronous zoom setter: the caller gets a future of Void, not a value.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ZoomControl {
    ListenableFuture<Void> setZoomRatio(float ratio);
}
