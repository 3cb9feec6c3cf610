package unnamed;

import java.util.concurrent.Executor;

import kotlin.Lazy;

/** Camera threads: h gives the camera2 callback executor. */
public final class CameraThreads {
    public final Lazy<Executor> h;

    public CameraThreads(Lazy<Executor> h) {
        this.h = h;
    }
}
