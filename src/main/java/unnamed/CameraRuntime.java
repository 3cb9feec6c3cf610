/*
 * Sets up the camera stack from a Context: the main executor, a main-looper handler, a
 * CameraRegistry over the system CameraManager inside a holder, and a rotation monitor that is
 * built only on first use. It tracks bound FrameAnalysis use cases. ensureReady, which
 * coordinator.stop also runs, clears each bound camera's state stream, detaches each use case and
 * empties the list, all under lock.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The camera stack: cameras, the use cases bound to them, init/shutdown state. */
public final class CameraRuntime {
    public interface Coordinator {
        void stop();
    }

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Executor executor;
    public final OwnerRegistry registry = new OwnerRegistry();
    public final CameraRegistry cameraRegistry;
    public final Object repositoryHolder;
    public final Lazy rotationMonitor;
    public final List<FrameAnalysis> bound = new ArrayList<>();
    /**
     * Method reference, so stop runs ensureReady on this instance.
     */
    public final Coordinator coordinator = this::ensureReady;
    public RuntimeState state = RuntimeState.INITIALIZED;
    public Future initWork;
    public PendingResult shutdown;

    public CameraRuntime(Context context) {
        executor = context.getMainExecutor();
        cameraRegistry = new CameraRegistry((CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
        repositoryHolder = new CameraRepositoryHolder(cameraRegistry);
        // The context is captured here, and the RotationMonitor is created on the first read of
        // the Lazy.
        rotationMonitor = LazyKt.lazy(() -> new RotationMonitor(context));
    }

    public static void cancel(Future work) {
        if (work != null) {
            // Passing true lets a running task be interrupted; a null future is skipped.
            work.cancel(true);
        }
    }

    /** Unbinds every use case (unbindAll); their cameras close. */
    public void ensureReady() {
        synchronized (lock) {
            for (FrameAnalysis analysis : bound) {
                BoundCamera camera = (BoundCamera) analysis.getBoundCamera();
                if (camera != null) {
                    // Null tells state observers the camera is no longer open, and this happens
                    // before the use case detaches.
                    camera.camera.getStateStream().setValue(null);
                }
                analysis.detach();
            }
            // The list is cleared after the loop rather than inside it, because removing during
            // the for-each would throw ConcurrentModificationException.
            bound.clear();
        }
    }
}
