/*
 * Keeps camera backend graphs keyed by id, in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Camera backends by id. */
public final class CameraBackendRegistry {
    public final Map<Object, Camera2BackendGraph> c = new LinkedHashMap<>();
}
