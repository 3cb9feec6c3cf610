/*
 * KeyValueStore kept in memory as a plain, unsynchronized HashMap.
 */
package unnamed;

import java.util.HashMap;

public final class MemoryStore extends HashMap<Object, Object> implements KeyValueStore {
}
