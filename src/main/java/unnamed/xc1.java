package unnamed;

public final class xc1 {
    public static final sz0 a = new sz0();
}
