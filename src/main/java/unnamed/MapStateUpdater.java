/*
 * Removes a key without locks from a global ordered set kept as an immutable map. Each key in the
 * map points to its previous and next key. The update reads the snapshot, builds a new map and
 * endpoints, and retries with compareAndSet until no other thread has swapped the snapshot in
 * between.
 */
package unnamed;

public abstract class MapStateUpdater {
    public static void applyUpdate(EntryKey key) {
        AtomicRef stateRef;
        OrderedSetSnapshot current;
        OrderedSetSnapshot updated;
        do {
            stateRef = GlobalState.linkedSet;
            current = (OrderedSetSnapshot) stateRef.get();
            ImmutableHashMap map = current.map;
            LinkPair links = (LinkPair) map.get(key);
            // An absent key leaves updated equal to current, so the loop ends without a write.
            if (links == null) {
                updated = current;
            } else {
                Object previous = links.previous;
                Object next = links.next;
                HashTrieNode root = map.root;
                // A null key is removed under hash 0.
                HashTrieNode newRoot = root.remove(key != null ? key.hashCode() : 0, key, 0);
                // The trie returns the same root when nothing was removed, and then the map is
                // kept as it was.
                if (root != newRoot) {
                    map = newRoot == null ? ImmutableHashMap.EMPTY : new ImmutableHashMap(newRoot, map.size - 1);
                }
                // Link the neighbours of the removed key directly to each other
                if (previous != Markers.END_OF_CHAIN) {
                    Object previousLinks = map.get(previous);
                    map = map.put(previous, new LinkPair(((LinkPair) previousLinks).previous, next));
                }
                if (next != Markers.END_OF_CHAIN) {
                    Object nextLinks = map.get(next);
                    map = map.put(next, new LinkPair(previous, ((LinkPair) nextLinks).next));
                }
                // Removing B from A, B, C relinks A and C and keeps first A and last C. Removing
                // the only key sets both ends to the end marker.
                updated = new OrderedSetSnapshot(previous != Markers.END_OF_CHAIN ? current.first : next, next != Markers.END_OF_CHAIN ? current.last : previous, map);
            }
        } while (current != updated && !stateRef.compareAndSet(current, updated));
    }
}
