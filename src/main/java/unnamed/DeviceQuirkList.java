/*
 * Looks up a quirk by exact class: b returns the first list entry whose runtime class equals type,
 * or null. Subclasses do not match.
 */
package unnamed;

import java.util.List;

public final class DeviceQuirkList {
    public final List quirks;

    public DeviceQuirkList(List quirks) {
        this.quirks = quirks;
    }

    public Object b(Class type) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == type) {
                return quirk;
            }
        }
        return null;
    }
}
