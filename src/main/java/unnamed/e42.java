package unnamed;

import java.util.concurrent.Executor;

import kotlin.Lazy;

/** Camera threads: h gives the camera2 callback executor. */
public final class e42 {
    public final Lazy<Executor> h;

    public e42(Lazy<Executor> h) {
        this.h = h;
    }
}
