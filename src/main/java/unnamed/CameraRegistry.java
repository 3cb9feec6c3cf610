/*
 * Builds a CameraInstance for every id that the CameraManager lists, keyed by id in list order,
 * and hands out copies of the camera collection under lock. It also keeps fields for cameras still
 * releasing and for a deinit completer and future.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** CameraRepository: the cameras by id, and the ones still releasing during deinit. */
public final class CameraRegistry {
    public final Object lock = new Object();
    public final Map<String, CameraInstance> cameras = new LinkedHashMap<>();
    public final Set<CameraInstance> releasing = new HashSet<>();
    public CameraListCallback deinitCallback;
    public PendingResult deinitFuture;

    public CameraRegistry(CameraManager manager) {
        try {
            for (String id : manager.getCameraIdList()) {
                cameras.put(id, new CameraInstance(manager, id));
            }
        } catch (CameraAccessException e) {
            // An access failure for any single camera aborts the whole registry with an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    public Collection<CameraInstance> getCameras() {
        synchronized (lock) {
            // Copies under lock, so callers can iterate the result without holding lock while
            // cameras changes.
            return new java.util.ArrayList<>(cameras.values());
        }
    }
}
