/*
 * Applies audio restriction modes to an open CameraDevice each time y is called.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.util.Log;

/** Open camera device; applies audio restriction modes to it. */
public final class CameraDeviceAudioRestriction implements AudioRestrictionListener {
    public final CameraDevice a;

    public CameraDeviceAudioRestriction(CameraDevice a) {
        this.a = a;
    }

    @Override
    public void y(int mode) {
        try {
            a.setCameraAudioRestriction(mode);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.w("CXCP", "Failed to set camera audio restriction on " + a.getId(), e);
        }
    }
}
