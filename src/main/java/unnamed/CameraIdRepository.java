/*
 * Keeps a copy of the latest camera id list it is given as a listener, and returns it through c.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CameraIdRepository implements CameraIdsListener {
    public List ids = new ArrayList();

    public Object c() {
        return ids;
    }

    @Override
    public void a(List cameraIds) {
        ids = new ArrayList(cameraIds);
    }
}
