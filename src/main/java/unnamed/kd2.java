package unnamed;

import android.hardware.camera2.CameraDevice;

/** Virtual camera; a(cause) disconnects it, closing the device once and keeping the cause. */
public final class kd2 {
    public CameraDevice device;
    public Throwable cause;

    public void a(Throwable cause) {
        CameraDevice d;
        synchronized (this) {
            d = device;
            device = null;
            this.cause = cause;
        }
        if (d != null) {
            d.close();
        }
    }
}
