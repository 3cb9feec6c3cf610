package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.concurrent.ConcurrentHashMap;

/** Camera metadata cache: a(id) reads the characteristics once per camera. */
public final class nf {
    public final CameraManager manager;
    public final ConcurrentHashMap<String, pi> cache = new ConcurrentHashMap<>();

    public nf(CameraManager manager) {
        this.manager = manager;
    }

    public Object a(String cameraId) {
        return cache.computeIfAbsent(cameraId, id -> {
            try {
                return new pi(manager.getCameraCharacteristics(id));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
