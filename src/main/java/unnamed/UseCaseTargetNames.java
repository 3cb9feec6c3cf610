/*
 * Sets one name for each of bits 4, 1 and 2, in that order, joined by "|", so 5 gives
 * "IMAGE_CAPTURE|PREVIEW", 0 gives an empty string and other bits are ignored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Camera use-case target names. */
public final class UseCaseTargetNames {
    public static String describeTargets(int targets) {
        List<String> names = new ArrayList<>();
        if ((targets & 4) != 0) names.add("IMAGE_CAPTURE");
        if ((targets & 1) != 0) names.add("PREVIEW");
        if ((targets & 2) != 0) names.add("VIDEO_CAPTURE");
        return String.join("|", names);
    }
}
