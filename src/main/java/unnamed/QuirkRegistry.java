/*
 * Process-wide singleton holding a list of quirk objects that find searches by type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class QuirkRegistry {
    private static final QuirkRegistry INSTANCE = new QuirkRegistry();
    public final List<Object> quirks = new ArrayList<>();

    public static QuirkRegistry get() {
        return INSTANCE;
    }

    public Object find(Class type) {
        for (Object quirk : quirks) {
            // isInstance also matches subclasses, so the first entry in list order that fits wins;
            // the method returns null when no entry fits.
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
