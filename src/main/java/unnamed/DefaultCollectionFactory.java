/*
 * Creates an empty collection chosen by the kind byte fixed at construction, for use wherever an
 * InstanceFactory is expected. Kinds 21 to 26, 28 and 29 each map to one type. Any other value, 27
 * included, falls back to ArrayList. The static noOp has an empty body.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/** Default collection and map constructors, one per kind (21-29). */
public final class DefaultCollectionFactory implements InstanceFactory {
    public final byte kind;

    public DefaultCollectionFactory(byte kind) {
        this.kind = kind;
    }

    /** End of a scheduler close: other schedulers have nothing to close. */
    public static void noOp() {
    }

    @Override
    public Object createInstance() {
        // Example: kind 21 yields a TreeMap, which orders keys naturally, while kind 23 yields
        // Gson's LinkedTreeMap, which iterates in insertion order.
        switch (kind) {
            case 21: return new TreeMap<>();
            case 22: return new LinkedHashMap<>();
            case 23: return new LinkedTreeMap<>();
            case 24: return new TreeSet<>();
            case 25: return new LinkedHashSet<>();
            case 26: return new ArrayDeque<>();
            case 28: return new ConcurrentSkipListMap<>();
            case 29: return new ConcurrentHashMap<>();
            default: return new ArrayList<>();
        }
    }
}
