/*
 * Reads the AE, AF and AWB mode arrays from cached camera characteristics into lists, and picks an
 * AE mode with fallbacks.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.Collection;

/** Supported 3A modes of a camera. */
public final class Camera3AModes {
    /** The AE mode if supported, else ON (1) when supported, else OFF (0). */
    public static Integer resolveAeMode(CachedCameraMetadata metadata, int mode) {
        Collection<Integer> modes = modes(metadata, CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        // For example, asking for 3 when only 0 and 1 are listed gives 1; if neither is listed,
        // the result is 0.
        return modes.contains(mode) ? mode : modes.contains(1) ? 1 : 0;
    }

    public static Collection<Integer> availableAfModes(CachedCameraMetadata metadata) {
        return modes(metadata, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
    }

    public static Collection<Integer> availableAwbModes(CachedCameraMetadata metadata) {
        return modes(metadata, CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
    }

    /**
     * Boxes the int array into a new mutable list on each call.
     */
    private static Collection<Integer> modes(CachedCameraMetadata metadata, CameraCharacteristics.Key<int[]> key) {
        ArrayList<Integer> list = new ArrayList<>();
        // A key the camera does not report gives null, which yields an empty list rather than an
        // error.
        int[] values = metadata.a.get(key);
        if (values != null) {
            for (int v : values) {
                list.add(v);
            }
        }
        return list;
    }
}
