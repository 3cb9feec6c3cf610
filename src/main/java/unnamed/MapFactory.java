package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory {
    /** Map of the pairs in their order; a later pair replaces an earlier one with the same key. */
    public static Map<Object, Object> mapOf(KeyValuePair[] pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (KeyValuePair p : pairs) map.put(p.first, p.second);
        return map;
    }
}
