/*
 * A Map from Object keys to Object values that adds no methods of its own.
 */
package unnamed;

import java.util.Map;

public interface KeyValueStore extends Map<Object, Object> {
}
