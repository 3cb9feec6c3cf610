/*
 * Holds one capture-progress event (session, request and partial result) so it can run later, and
 * on run passes it to the callback held by the wrapper. The type byte picks a switch branch, but
 * both branches make the same onCaptureProgressed call with the stored values.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

public final class CameraProgressRunnable implements Runnable {
    /**
     * Read only by run; no value changes the outcome.
     */
    public final byte type;
    public final SessionCallbackWrapper wrapper;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final CaptureResult result;

    public CameraProgressRunnable(SessionCallbackWrapper wrapper, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult, byte b) {
        this.type = b;
        this.wrapper = wrapper;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.result = captureResult;
    }

    @Override
    public final void run() {
        byte b = this.type;
        CaptureResult captureResult = this.result;
        CaptureRequest captureRequest = this.request;
        CameraCaptureSession cameraCaptureSession = this.session;
        SessionCallbackWrapper callbackWrapper = this.wrapper;
        // Type 0 and every other value reach the same callback call, so the byte never changes
        // which method is invoked.
        switch (b) {
            case 0:
                callbackWrapper.callback.onCaptureProgressed(cameraCaptureSession, captureRequest, captureResult);
                return;
            default:
                callbackWrapper.callback.onCaptureProgressed(cameraCaptureSession, captureRequest, captureResult);
                return;
        }
    }
}
