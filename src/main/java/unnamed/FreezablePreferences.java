package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** Preferences: map a of keys to values; once frozen, b() refuses changes. */
public final class FreezablePreferences {
    public final Map a;
    public final AtomicBoolean frozen;

    public FreezablePreferences(Map map, boolean frozen) {
        a = map;
        this.frozen = new AtomicBoolean(frozen);
    }

    public Map a() {
        return Collections.unmodifiableMap(new LinkedHashMap(a));
    }

    public void b() {
        if (frozen.get()) {
            throw new IllegalStateException();
        }
    }

    public Object c(PrefKey key) {
        return a.get(key);
    }

    /** Sets a value (a set is stored as an unmodifiable copy); null removes the key. */
    public void d(PrefKey key, Object value) {
        b();
        if (value == null) {
            a.remove(key);
        } else {
            a.put(key, value instanceof Set ? Collections.unmodifiableSet(new LinkedHashSet((Set) value)) : value);
        }
    }
}
