package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class r01 {
    public static Map c(yb1[] pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (yb1 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
