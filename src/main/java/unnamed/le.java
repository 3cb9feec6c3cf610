package unnamed;

import android.hardware.camera2.CameraManager;

public final class le {
    public final CameraManager a;

    public le(CameraManager a) {
        this.a = a;
    }
}
