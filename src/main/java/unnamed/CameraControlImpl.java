/*
 * Switches the torch through the camera's CameraManager and keeps zoom ratio and linear zoom
 * consistent, publishing torch and zoom values to the camera's state holders.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Torch through CameraManager; zoom ratio in [1, max digital zoom]. */
public final class CameraControlImpl implements CameraControls, ZoomControl {
    public final CameraInstance camera;

    public CameraControlImpl(CameraInstance camera) {
        this.camera = camera;
    }

    public void enableTorch(boolean on) {
        try {
            // A CameraAccessException is rethrown unchecked, and the torch state stays unchanged.
            camera.manager.setTorchMode(camera.id, on);
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
        // Published only after setTorchMode succeeds: 1 for on, 0 for off.
        camera.getTorchState().setValue(on ? 1 : 0);
    }

    public void setLinearZoom(float linear) {
        if (linear < 0f || linear > 1f) {
            throw new IllegalArgumentException(String.valueOf(linear));
        }
        // Maps 0 to 1 linearly onto 1 to max; for example, max 8 and 0.5 give 4.5.
        setZoomRatio(1f + linear * (camera.getMaxZoomRatio() - 1f));
    }

    /** Out of range fails the returned future, as CameraX does. */
    @Override
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        float max = camera.getMaxZoomRatio();
        if (ratio < 1f || ratio > max) {
            return Futures.immediateFailedFuture(new IllegalArgumentException(String.valueOf(ratio)));
        }
        // Stores the linear position, not the ratio, so ratio 4.5 with max 8 gives 0.5; a max of 1
        // gives 0 and avoids dividing by zero.
        camera.getZoomState().setValue(max > 1f ? (ratio - 1f) / (max - 1f) : 0f);
        return Futures.immediateVoidFuture();
    }
}
