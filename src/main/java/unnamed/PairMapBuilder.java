/*
 * Builds an insertion-ordered map from pairs; a repeated key takes its last value but keeps its
 * first position.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PairMapBuilder {
    public static Map mapOf(MapEntryPair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (MapEntryPair pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
