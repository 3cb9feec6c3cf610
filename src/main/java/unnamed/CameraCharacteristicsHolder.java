/*
 * Puts CameraCharacteristics behind CameraCharacteristicsSource; get forwards a key lookup, which
 * returns null for keys the camera does not report.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraCharacteristicsHolder implements CameraCharacteristicsSource {
    public final CameraCharacteristics characteristics;

    public CameraCharacteristicsHolder(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
