/*
 * Gets the CameraDeviceSetup for one camera id in the constructor.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

/** Device setup of one camera; an access failure passes through undeclared. */
public final class CameraDeviceSetupHandle {
    public final CameraDevice.CameraDeviceSetup a;

    public CameraDeviceSetupHandle(CameraManager manager, String cameraId) {
        try {
            a = manager.getCameraDeviceSetup(cameraId);
        } catch (Exception e) {
            // sneaky rethrows the checked exception unchanged and unwrapped; the outer throw
            // exists only to satisfy the compiler.
            throw CameraDeviceSetupHandle.<RuntimeException>sneaky(e);
        }
    }

    private static <T extends Throwable> T sneaky(Throwable e) throws T {
        // The cast to T is erased at run time, so the original exception escapes as it is.
        throw (T) e;
    }
}
