package unnamed;

public final class vy2 {
    public static final vy2 c = new vy2();
}
