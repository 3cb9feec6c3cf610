package unnamed;

/** Pair of two values. */
public final class ValuePair {
    public ValuePair(Object a, Object b) {
    }
}
