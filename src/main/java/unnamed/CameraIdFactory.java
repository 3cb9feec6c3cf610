package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Camera factory: a checks ids (dry run), d takes them, b gives them; j is set once shut down. */
public class CameraIdFactory {
    public final AtomicBoolean j = new AtomicBoolean();
    public List ids = new ArrayList();

    public Iterable a(List cameraIds) {
        return new ArrayList(cameraIds);
    }

    public void d(List cameraIds) {
        ids = new ArrayList(cameraIds);
    }

    public Iterable b() {
        return ids;
    }
}
