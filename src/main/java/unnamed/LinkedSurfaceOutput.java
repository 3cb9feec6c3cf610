/*
 * Holds an output's size and a close signal; close completes that signal with null.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class LinkedSurfaceOutput {
    public final Size size;
    public final CameraListCallback closeSignal = new CameraListCallback();

    public LinkedSurfaceOutput(Surface surface, int format, Size size, OutputSpec dynamicRange, OutputSpec colorSpace) {
        this.size = size;
    }

    public void close() {
        closeSignal.a(null);
    }
}
