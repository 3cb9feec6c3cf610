package unnamed;

import android.hardware.camera2.CameraDevice;

/** Virtual camera; a(cause) disconnects it, closing the device once. */
public final class VirtualCamera {
    public CameraDevice device;

    public void a(Throwable cause) {
        CameraDevice d;
        synchronized (this) {
            d = device;
            device = null;
        }
        if (d != null) {
            d.close();
        }
    }
}
