package unnamed;

import java.util.List;

/** Told the new camera ids. */
public interface gp0 {
    void a(List cameraIds);
}
