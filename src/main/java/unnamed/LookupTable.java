package unnamed;

import java.util.HashMap;

/** Paused-scope table; a HashMap, so that OwnerState's default table also serves the camera release. */
public class LookupTable extends HashMap {
    public Object find(Object key) {
        return get(key);
    }
}
