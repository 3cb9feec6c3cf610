package unnamed;

public final class yb1 {
    public final Object a;
    public final Object b;

    public yb1(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
