/*
 * Maps orientation sensor degrees to a rotation index and notifies listeners only when that index
 * changes. lock guards lastRotation and listeners, and callbacks run on a copied list outside the
 * lock.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

/** Surface rotation (0-3) from the device orientation sensor. */
public final class RotationMonitor {
    public final Object lock = new Object();
    public final List<IntConsumer> listeners = new ArrayList<>();
    /**
     * The mapping never produces -1, so the first known reading always counts as a change.
     */
    public int lastRotation = -1;
    public final OrientationEventListener orientationListener;

    public RotationMonitor(Context context) {
        orientationListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                // Readings with no known angle are skipped without touching lastRotation.
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Rounds to the nearest quarter turn and reverses the direction: 0-44 and 315-359
                // give 0, 45-134 give 3, 135-224 give 2, and 225-314 give 1.
                int rotation = (4 - (degrees + 45) / 90 % 4) % 4;
                List<IntConsumer> targets;
                synchronized (lock) {
                    if (rotation == lastRotation) {
                        return;
                    }
                    lastRotation = rotation;
                    // Copying lets listeners run without the lock and add or remove listeners
                    // without disturbing this loop.
                    targets = new ArrayList<>(listeners);
                }
                for (IntConsumer l : targets) {
                    l.accept(rotation);
                }
            }
        };
    }
}
