package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** Capture session state; k() shuts it down, closing the session once. */
public final class rm {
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
