/*
 * Area in pixels is width times height; 640x480 gives 307200.
 */
package unnamed;

import android.util.Size;

public final class SizeUtils {
    public static final Size THRESHOLD_SIZE = new Size(640, 480);

    public static int getArea(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
