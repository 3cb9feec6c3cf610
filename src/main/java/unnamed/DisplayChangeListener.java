/*
 * Reacts to display changes by reading the tracker's current rotation. Only when it differs from
 * lastRotation does it record the rotation and pass it to update. Added and removed displays are
 * ignored, and any displayId triggers the check.
 */
package unnamed;

import android.hardware.display.DisplayManager;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final DisplayOrientationTracker tracker;

    public DisplayChangeListener(DisplayOrientationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onDisplayChanged(int displayId) {
        DeviceOrientation orientation = tracker.currentOrientation();
        // lastRotation starts at -1 and ordinals are 0 to 3, so the first change event always
        // records and forwards.
        if (orientation.ordinal() != tracker.lastRotation) {
            tracker.lastRotation = orientation.ordinal();
            tracker.update(orientation);
        }
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }
}
