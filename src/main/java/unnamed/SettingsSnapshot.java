/*
 * Freezes a MutableSettings. copyOf copies its values into a LinkedHashMap, which keeps the
 * source's iteration order, and wraps that copy read-only, so later edits to the settings never
 * show here.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SettingsSnapshot {
    public final Map<ConfigOption, Object> values;

    private SettingsSnapshot(Map<ConfigOption, Object> values) {
        this.values = values;
    }

    public static SettingsSnapshot copyOf(MutableSettings settings) {
        return new SettingsSnapshot(Collections.unmodifiableMap(new LinkedHashMap<>(settings.values)));
    }
}
