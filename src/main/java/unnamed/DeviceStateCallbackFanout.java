/*
 * Each override wraps its call in a lambda and runs it on every callback through each. each reads
 * the list from the VolatileRef's field a at event time, so a list swapped in later applies from
 * the next event. The field a has no initializer and must be set before the first event arrives,
 * or each throws NullPointerException.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.List;
import java.util.function.Consumer;

/** Passes each camera device event to every callback in the list held by a, in order. */
public final class DeviceStateCallbackFanout extends CameraDevice.StateCallback {
    public VolatileRef a;

    private void each(Consumer<CameraDevice.StateCallback> event) {
        ((List<CameraDevice.StateCallback>) a.a).forEach(event);
    }

    @Override
    public void onOpened(CameraDevice camera) {
        each(callback -> callback.onOpened(camera));
    }

    @Override
    public void onClosed(CameraDevice camera) {
        each(callback -> callback.onClosed(camera));
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        each(callback -> callback.onDisconnected(camera));
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        each(callback -> callback.onError(camera, error));
    }
}
