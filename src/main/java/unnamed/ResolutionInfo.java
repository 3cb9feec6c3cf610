/*
 * Builds a ResolutionDetails from the size, crop rectangle and rotation, and exposes it typed as
 * Object.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class ResolutionInfo {
    public final Object details;

    public ResolutionInfo(Size resolution, Rect cropRect, int rotationDegrees) {
        details = new ResolutionDetails(resolution, cropRect, rotationDegrees);
    }
}
