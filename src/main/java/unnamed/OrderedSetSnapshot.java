package unnamed;

/** Persistent ordered set: first and last element and each element's links in map. */
public final class OrderedSetSnapshot {
    public final Object first;
    public final Object last;
    public final ImmutableHashMap map;

    public OrderedSetSnapshot(Object first, Object last, ImmutableHashMap map) {
        this.first = first;
        this.last = last;
        this.map = map;
    }
}
