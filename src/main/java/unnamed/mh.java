package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Camera factory: a tells which of the ids it would offer (a dry run), d takes them, b gives the
 * ones it offers. j is set once it is shut down.
 */
public class mh {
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
