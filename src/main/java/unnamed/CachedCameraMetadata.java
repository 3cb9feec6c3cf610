/*
 * Holds the CameraCharacteristics that Camera3AModes reads mode arrays from.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class CachedCameraMetadata {
    public final CameraCharacteristics a;

    public CachedCameraMetadata(CameraCharacteristics a) {
        this.a = a;
    }
}
