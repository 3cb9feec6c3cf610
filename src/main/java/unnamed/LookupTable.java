package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Paused-scope table. */
public class LookupTable {
    public final Map map = new HashMap();

    public Object find(Object key) {
        return map.get(key);
    }
}
