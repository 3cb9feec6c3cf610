/*
 * Holds one camera2 capture callback in a final field, so it can be passed around as a single
 * value.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionCallbackWrapper {
    public final CameraCaptureSession.CaptureCallback callback;

    public SessionCallbackWrapper(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
