package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** Copy-on-write node of a persistent hash map; entries are key, value pairs with their hashes. */
public final class HashTrieNode {
    public static final HashTrieNode EMPTY = new HashTrieNode(new int[0], new Object[0]);
    private final int[] hashes;
    private final Object[] entries;

    private HashTrieNode(int[] hashes, Object[] entries) {
        this.hashes = hashes;
        this.entries = entries;
    }

    int find(int hash, Object key) {
        for (int i = 0; i < hashes.length; i++) {
            if (hashes[i] == hash && Objects.equals(entries[2 * i], key)) {
                return i;
            }
        }
        return -1;
    }

    public Object get(int hash, Object key, int shift) {
        int i = find(hash, key);
        return i < 0 ? null : entries[2 * i + 1];
    }

    public HashTrieNode put(int hash, Object key, Object value, int shift) {
        int i = find(hash, key);
        if (i >= 0) {
            if (entries[2 * i + 1] == value) {
                return this;
            }
            Object[] e = entries.clone();
            e[2 * i + 1] = value;
            return new HashTrieNode(hashes, e);
        }
        int n = hashes.length;
        int[] h = Arrays.copyOf(hashes, n + 1);
        Object[] e = Arrays.copyOf(entries, 2 * n + 2);
        h[n] = hash;
        e[2 * n] = key;
        e[2 * n + 1] = value;
        return new HashTrieNode(h, e);
    }

    /** This node if the key is absent, null if nothing is left, else a node without the key. */
    public HashTrieNode remove(int hash, Object key, int shift) {
        int i = find(hash, key);
        if (i < 0) {
            return this;
        }
        int n = hashes.length - 1;
        if (n == 0) {
            return null;
        }
        int[] h = new int[n];
        Object[] e = new Object[2 * n];
        System.arraycopy(hashes, 0, h, 0, i);
        System.arraycopy(hashes, i + 1, h, i, n - i);
        System.arraycopy(entries, 0, e, 0, 2 * i);
        System.arraycopy(entries, 2 * i + 2, e, 2 * i, 2 * (n - i));
        return new HashTrieNode(h, e);
    }
}
