package unnamed;

public final class ch3 {
    public static Boolean a;
}
