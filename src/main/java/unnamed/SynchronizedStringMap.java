/*
 * String-keyed HashMap whose get (a) and put (b) both lock the instance, so the two calls never
 * interleave. A missing key gives null.
 */
package unnamed;

import java.util.HashMap;

public final class SynchronizedStringMap {
    private final HashMap<String, Object> map = new HashMap<>();

    public synchronized Object a(String key) {
        return map.get(key);
    }

    public synchronized void b(String key, Object value) {
        map.put(key, value);
    }
}
