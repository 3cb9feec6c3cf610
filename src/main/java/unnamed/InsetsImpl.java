/*
 * Base for insets implementations that keep the platform WindowInsets. Subclasses supply the state
 * refresh and the bounding-rectangle queries for a type mask, both with and without visibility.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

/** WindowInsetsCompat implementation over the platform insets. */
public abstract class InsetsImpl {
    public final WindowInsets platformInsets;

    protected InsetsImpl(InsetsCompat owner, WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    public abstract void refreshState();

    public abstract List<Rect> getBoundingRects(int typeMask);

    public abstract List<Rect> getBoundingRectsIgnoringVisibility(int typeMask);
}
