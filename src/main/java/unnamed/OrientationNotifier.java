/*
 * Runnable that hands one captured orientation to the tracker's listener when it runs. If no
 * listener is set at that moment, it does nothing. The kind byte is ignored.
 */
package unnamed;

public final class OrientationNotifier implements Runnable {
    public final DisplayOrientationTracker tracker;
    public final DeviceOrientation orientation;

    public OrientationNotifier(DisplayOrientationTracker tracker, DeviceOrientation orientation, byte kind) {
        this.tracker = tracker;
        this.orientation = orientation;
    }

    @Override
    public void run() {
        if (tracker.listener != null) {
            tracker.listener.invoke(orientation);
        }
    }
}
