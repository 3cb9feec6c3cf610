package unnamed;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

/** Device setup of one camera; an access failure passes through undeclared. */
public final class ke {
    public final CameraDevice.CameraDeviceSetup a;

    public ke(CameraManager manager, String cameraId) {
        try {
            a = manager.getCameraDeviceSetup(cameraId);
        } catch (Exception e) {
            throw ke.<RuntimeException>sneaky(e);
        }
    }

    private static <T extends Throwable> T sneaky(Throwable e) throws T {
        throw (T) e;
    }
}
