/*
 * Exposes the resolution Size passed at construction through a final field.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class ResolutionDetails {
    public final Size resolution;

    public ResolutionDetails(Size resolution, Rect cropRect, int rotationDegrees) {
        this.resolution = resolution;
    }
}
