/*
 * Collects option values in insertion order; a later put or insert of the same option replaces the
 * earlier value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Option values being assembled for a configuration. */
public final class MutableSettings {
    public final Map<ConfigOption, Object> values = new LinkedHashMap<>();

    public static MutableSettings create() {
        return new MutableSettings();
    }

    public Object get(ConfigOption option, Object defaultValue) {
        // getOrDefault returns the default only when the option is absent; an option stored with
        // null reads back as null.
        return values.getOrDefault(option, defaultValue);
    }

    public void put(ConfigOption option, Object value) {
        values.put(option, value);
    }

    /**
     * Same as put, so an existing value is overwritten.
     */
    public void insert(ConfigOption option, Object value) {
        put(option, value);
    }
}
