/*
 * Builds the map form of a BackEvent with the keys touchOffset, progress and swipeEdge.
 */
package unnamed;

import android.window.BackEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** BackEvent as the Flutter back-gesture message. */
public final class BackEventMaps {
    private BackEventMaps() {
    }

    public static Map<String, Object> toMap(BackEvent e) {
        Map<String, Object> m = new HashMap<>(3);
        float x = e.getTouchX();
        float y = e.getTouchY();
        // A NaN coordinate means there is no touch position, so touchOffset becomes null instead
        // of the list [x, y].
        m.put("touchOffset", Float.isNaN(x) || Float.isNaN(y) ? null : Arrays.asList(x, y));
        m.put("progress", e.getProgress());
        m.put("swipeEdge", e.getSwipeEdge());
        return m;
    }
}
