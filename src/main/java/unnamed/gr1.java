package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Set minus and plus. */
public final class gr1 {
    public static Set b(Set set, Iterable removed) {
        LinkedHashSet result = new LinkedHashSet(set);
        for (Object item : removed) {
            result.remove(item);
        }
        return result;
    }

    public static Set c(Set set, Iterable added) {
        LinkedHashSet result = new LinkedHashSet(set);
        for (Object item : added) {
            result.add(item);
        }
        return result;
    }
}
