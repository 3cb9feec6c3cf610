/*
 * Holds a capture session; k takes and clears it under lock and then closes it outside the lock,
 * so it is closed only once.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionHolder {
    public CameraCaptureSession a;

    public void k() {
        CameraCaptureSession session;
        synchronized (this) {
            session = a;
            a = null;
        }
        if (session != null) {
            session.close();
        }
    }
}
