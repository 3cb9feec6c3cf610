package unnamed;

import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

/** Deferrable surface: c() is the future of its Surface. */
public abstract class DeferredSurface {
    public abstract ListenableFuture<Surface> c();
}
