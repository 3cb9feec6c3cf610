/*
 * Answers bounding-rectangle queries for an inset type by converting the library's type mask with
 * InsetsTypes.toPlatformMask and asking the wrapped platform WindowInsets. refreshState does
 * nothing here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class BoundingRectsInsets extends InsetsImpl {
    public BoundingRectsInsets(InsetsCompat owner, WindowInsets insets) {
        super(owner, insets);
    }

    @Override
    public void refreshState() {
    }

    @Override
    public List<Rect> getBoundingRects(int i) {
        return platformInsets.getBoundingRects(InsetsTypes.toPlatformMask(i));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int i) {
        return platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypes.toPlatformMask(i));
    }
}
