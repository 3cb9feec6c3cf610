package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Request control of the active camera: b merges capture parameters into a and completes when they are applied. */
public final class CameraRequestControl {
    public final LinkedHashMap a = new LinkedHashMap();

    public PendingCompletion b(Map parameters, CaptureUpdateType type, CaptureOptionPriority priority) {
        synchronized (a) {
            a.putAll(parameters);
        }
        DeferredSignal done = new DeferredSignal();
        done.X(kotlin.Unit.INSTANCE);
        return done;
    }
}
