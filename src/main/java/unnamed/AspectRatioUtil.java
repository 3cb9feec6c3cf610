/*
 * Decides whether a size matches a target aspect ratio, either exactly or within a 16-pixel
 * tolerance when its dimensions are multiples of 16. isSizeMatchingRatio first compares the exact
 * width/height Rational and then rejects sizes whose area is below SizeUtils.THRESHOLD_SIZE. It
 * then passes one dimension, scaled by the ratio or its inverse, to isWithinTolerance, which
 * checks it against the other dimension.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

public abstract class AspectRatioUtil {
    public static final Rational RATIO_16_9;
    public static final Rational RATIO_3_4;
    public static final Rational RATIO_4_3;
    public static final Rational RATIO_9_16;

    static {
        RATIO_4_3 = new Rational(4, 3);
        RATIO_3_4 = new Rational(3, 4);
        RATIO_16_9 = new Rational(16, 9);
        RATIO_9_16 = new Rational(9, 16);
    }

    /**
     * The reference must be a multiple of 16. The value is scaled by numerator/denominator, with
     * the numerator product computed in int, and must fall strictly inside (reference-16,
     * reference+16). Example: value 1080, reference 1920, ratio 16/9 gives 1920, so it matches.
     */
    public static boolean isWithinTolerance(int value, int reference, Rational rational) {
        Checks.checkArgument(reference % 16 == 0);
        double scaled = (double) (rational.getNumerator() * value) / rational.getDenominator();
        return scaled > Math.max(0, reference - 16) && scaled < reference + 16;
    }

    public static boolean isSizeMatchingRatio(Rational rational, Size size) {
        Size thresholdSize = SizeUtils.THRESHOLD_SIZE;
        if (rational != null) {
            if (!rational.equals(new Rational(size.getWidth(), size.getHeight()))) {
                if (size.getWidth() * size.getHeight() < SizeUtils.getArea(thresholdSize)) {
                    return false;
                }
                int width = size.getWidth();
                int height = size.getHeight();
                Rational inverseRatio = new Rational(rational.getDenominator(), rational.getNumerator());
                // Only a dimension that is a multiple of 16 can serve as the reference, so the
                // width is checked against the height through the inverse ratio. A size with
                // neither dimension a multiple of 16 fails.
                if (width % 16 != 0) {
                    if (height % 16 == 0) {
                        return isWithinTolerance(width, height, inverseRatio);
                    }
                    return false;
                }
                if (height % 16 != 0) {
                    return isWithinTolerance(height, width, rational);
                }
                // When both dimensions are multiples of 16, one of them is shrunk by 16 first.
                // Example: 1920x1088 at 16/9, if it passes the area check: 16*1072/9 ≈ 1905.8 lies
                // inside (1904, 1936), so it matches.
                if (!isWithinTolerance(Math.max(0, height - 16), width, rational)) {
                    if (!isWithinTolerance(Math.max(0, width - 16), height, inverseRatio)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
