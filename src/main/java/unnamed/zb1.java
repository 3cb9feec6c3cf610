package unnamed;

/** Pair of two values. */
public final class zb1 {
    public final Object a;
    public final Object b;

    public zb1(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
