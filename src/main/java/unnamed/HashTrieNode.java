package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Copy-on-write node of a persistent hash map. */
public final class HashTrieNode {
    public static final HashTrieNode EMPTY = new HashTrieNode(new HashMap<>());
    private final Map<Object, Object> entries;

    private HashTrieNode(Map<Object, Object> entries) {
        this.entries = entries;
    }

    boolean contains(Object key) {
        return entries.containsKey(key);
    }

    public Object get(int hash, Object key, int shift) {
        return entries.get(key);
    }

    public HashTrieNode put(int hash, Object key, Object value, int shift) {
        if (contains(key) && entries.get(key) == value) {
            return this;
        }
        Map<Object, Object> e = new HashMap<>(entries);
        e.put(key, value);
        return new HashTrieNode(e);
    }

    /** This node if the key is absent, null if nothing is left, else a node without the key. */
    public HashTrieNode remove(int hash, Object key, int shift) {
        if (!contains(key)) {
            return this;
        }
        if (entries.size() == 1) {
            return null;
        }
        Map<Object, Object> e = new HashMap<>(entries);
        e.remove(key);
        return new HashTrieNode(e);
    }
}
