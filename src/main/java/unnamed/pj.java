package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Camera repository: c gives the cameras it holds, a takes the new ids. */
public class pj implements gp0 {
    public List ids = new ArrayList();

    public Object c() {
        return ids;
    }

    @Override
    public void a(List cameraIds) {
        ids = new ArrayList(cameraIds);
    }
}
