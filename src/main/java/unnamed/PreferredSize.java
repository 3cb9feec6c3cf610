/*
 * Wraps one android.util.Size in an immutable holder.
 */
package unnamed;

import android.util.Size;

public final class PreferredSize {
    public final Size size;

    public PreferredSize(Size size) {
        this.size = size;
    }
}
