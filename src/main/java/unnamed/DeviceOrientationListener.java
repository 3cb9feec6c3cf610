/*
 * Turns raw sensor angles into DeviceOrientation values and passes each to the tracker, skipping
 * ORIENTATION_UNKNOWN.
 */
package unnamed;

import android.view.OrientationEventListener;

public final class DeviceOrientationListener extends OrientationEventListener {
    public final DisplayOrientationTracker tracker;

    public DeviceOrientationListener(DisplayOrientationTracker tracker, HostActivity activity) {
        super(activity);
        this.tracker = tracker;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees != ORIENTATION_UNKNOWN) {
            // Rounds to the nearest quarter turn, then reverses direction. 90 gives 135/90=1, so
            // (4-1)%4=3, LANDSCAPE_RIGHT. 270 gives 3, so LANDSCAPE_LEFT. 315 gives 360/90=4,
            // 4%4=0, so PORTRAIT_UP.
            tracker.update(DeviceOrientation.values()[(4 - (degrees + 45) / 90 % 4) % 4]);
        }
    }
}
