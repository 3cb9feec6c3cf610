package unnamed;

/** Global persistent ordered set, swapped by compare-and-set. */
public final class GlobalState {
    public static final AtomicRef linkedSet = new AtomicRef(
            new OrderedSetSnapshot(Markers.END_OF_CHAIN, Markers.END_OF_CHAIN, ImmutableHashMap.EMPTY));

    private GlobalState() {
    }
}
