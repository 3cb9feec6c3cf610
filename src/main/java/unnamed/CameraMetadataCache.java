/*
 * Caches CameraCharacteristics per camera id in a concurrent map, so each id is fetched from the
 * CameraManager once and later calls reuse that entry.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.concurrent.ConcurrentHashMap;

/** Camera metadata cache: a(id) reads the characteristics once per camera. */
public final class CameraMetadataCache {
    public final CameraManager manager;
    public final ConcurrentHashMap<String, CachedCameraMetadata> cache = new ConcurrentHashMap<>();

    public CameraMetadataCache(CameraManager manager) {
        this.manager = manager;
    }

    public Object a(String cameraId) {
        return cache.computeIfAbsent(cameraId, id -> {
            try {
                return new CachedCameraMetadata(manager.getCameraCharacteristics(id));
            } catch (Exception e) {
                // The lambda can't throw checked exceptions, so they are wrapped; when it throws,
                // computeIfAbsent stores nothing and the next call for that id tries again.
                throw new IllegalStateException(e);
            }
        });
    }
}
