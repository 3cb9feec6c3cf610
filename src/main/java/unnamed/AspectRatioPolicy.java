/*
 * Aspect ratio policy whose shared DEFAULT is built from AspectRatioUtil.RATIO_4_3.
 */
package unnamed;

import android.util.Rational;

public final class AspectRatioPolicy {
    public static final AspectRatioPolicy DEFAULT = new AspectRatioPolicy(AspectRatioUtil.RATIO_4_3);
    public AspectRatioPolicy(Rational ratio) {
    }
}
