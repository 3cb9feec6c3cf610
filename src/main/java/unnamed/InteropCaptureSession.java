/*
 * A CameraCaptureSession that cannot act. getDevice and getInputSurface return null,
 * isReprocessable returns false and close does nothing. Every prepare, teardown, capture, burst,
 * repeating, stop and abort call throws IllegalStateException.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

/**
 * The session handed to interop session callbacks: camera-pipe owns the real session, so this
 * one has no device and refuses every request.
 */
public final class InteropCaptureSession extends CameraCaptureSession {
    /**
     * A new exception is built for each throw, so every stack trace shows which override was
     * called.
     */
    private static IllegalStateException refused() {
        return new IllegalStateException("Not a capture session");
    }

    /**
     * Callers get null here, so anything that needs the device must check first.
     */
    @Override public CameraDevice getDevice() { return null; }
    @Override public void prepare(Surface surface) { throw refused(); }
    @Override public void prepare(int maxCount, Surface surface) { throw refused(); }
    @Override public void tearDown(Surface surface) { throw refused(); }
    @Override public void finalizeOutputConfigurations(List<OutputConfiguration> configs) { throw refused(); }
    @Override public int capture(CaptureRequest r, CaptureCallback c, Handler h) { throw refused(); }
    @Override public int captureBurst(List<CaptureRequest> r, CaptureCallback c, Handler h) { throw refused(); }
    @Override public int setRepeatingRequest(CaptureRequest r, CaptureCallback c, Handler h) { throw refused(); }
    @Override public int setRepeatingBurst(List<CaptureRequest> r, CaptureCallback c, Handler h) { throw refused(); }
    @Override public void stopRepeating() { throw refused(); }
    @Override public void abortCaptures() { throw refused(); }
    @Override public boolean isReprocessable() { return false; }
    @Override public Surface getInputSurface() { return null; }
    /**
     * close is the one lifecycle call that succeeds, so closing a session handed out this way
     * never throws.
     */
    @Override public void close() { }
}
