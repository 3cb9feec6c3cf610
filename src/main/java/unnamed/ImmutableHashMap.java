package unnamed;

import java.util.Objects;

/** Persistent hash map: put returns a new map and leaves this one as it was. */
public final class ImmutableHashMap {
    public static final ImmutableHashMap EMPTY = new ImmutableHashMap(HashTrieNode.EMPTY, 0);
    public final HashTrieNode root;
    public final int size;

    public ImmutableHashMap(HashTrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public Object get(Object key) {
        return root.get(Objects.hashCode(key), key, 0);
    }

    public ImmutableHashMap put(Object key, Object value) {
        int hash = Objects.hashCode(key);
        HashTrieNode next = root.put(hash, key, value, 0);
        return next == root ? this : new ImmutableHashMap(next, root.contains(key) ? size : size + 1);
    }
}
