/*
 * Holds the state that DisplayChangeListener and DeviceOrientationListener both feed into update.
 * update drops repeats of lastOrientation and posts an OrientationNotifier to a main-looper
 * handler, so notification runs on the main thread even when update is called elsewhere.
 * lastRotation serves only the display path's change check, and lastOrientation serves update's
 * deduplication.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function1;

/** Tracks display rotation and device orientation; changes go to listener on the handler. */
public final class DisplayOrientationTracker {
    public final HostActivity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DisplayChangeListener displayListener = new DisplayChangeListener(this);
    /**
     * Both listener and orientationListener start null and are assigned by other code.
     */
    public Function1 listener;
    public DeviceOrientationListener orientationListener;
    public DeviceOrientation lastOrientation;
    public int lastRotation = -1;

    public DisplayOrientationTracker(HostActivity activity) {
        this.activity = activity;
    }

    public DeviceOrientation currentOrientation() {
        // Relies on getRotation returning 0 to 3 so that it can index values() directly; for
        // example, rotation 1 maps to LANDSCAPE_LEFT.
        return DeviceOrientation.values()[activity.getWindowManager().getDefaultDisplay().getRotation()];
    }

    public void update(DeviceOrientation orientation) {
        if (orientation != lastOrientation) {
            lastOrientation = orientation;
            handler.post(new OrientationNotifier(this, orientation, (byte) 1));
        }
    }
}
