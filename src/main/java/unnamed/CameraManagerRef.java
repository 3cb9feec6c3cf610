/*
 * Holds one CameraManager reference, fixed at construction.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public final class CameraManagerRef {
    public final CameraManager a;

    public CameraManagerRef(CameraManager a) {
        this.a = a;
    }
}
