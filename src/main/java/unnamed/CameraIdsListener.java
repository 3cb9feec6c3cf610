package unnamed;

import java.util.List;

/** Told the new camera ids. */
public interface CameraIdsListener {
    void a(List cameraIds);
}
