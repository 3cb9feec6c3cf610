package unnamed;

import android.util.Size;
import android.view.Surface;

/** A surface output; closeSignal completes when it is closed. */
public final class LinkedSurfaceOutput {
    public final Surface surface;
    public final int format;
    public final Size size;
    public final OutputSpec dynamicRange;
    public final OutputSpec colorSpace;
    public final CameraListCallback closeSignal = new CameraListCallback();

    public LinkedSurfaceOutput(Surface surface, int format, Size size, OutputSpec dynamicRange, OutputSpec colorSpace) {
        this.surface = surface;
        this.format = format;
        this.size = size;
        this.dynamicRange = dynamicRange;
        this.colorSpace = colorSpace;
    }

    public void close() {
        closeSignal.a(null);
    }
}
