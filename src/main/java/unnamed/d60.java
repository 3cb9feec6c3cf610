package unnamed;

/** No supported feature group. */
public final class d60 extends g60 {
    public static final d60 a = new d60();
}
