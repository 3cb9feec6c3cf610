package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class pi {
    public final CameraCharacteristics a;

    public pi(CameraCharacteristics a) {
        this.a = a;
    }
}
