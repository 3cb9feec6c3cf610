package unnamed;

/** Pair of two values. */
public final class zb1 {
    public zb1(Object a, Object b) {
    }
}
