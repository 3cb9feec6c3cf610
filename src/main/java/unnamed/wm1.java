package unnamed;

/** Options record. */
public final class wm1 {
    public final int a;
    public final boolean b;
    public final boolean c;
    public final int d;
    public final int e;

    public wm1(int a, boolean b, boolean c, int d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
