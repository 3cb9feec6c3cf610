package unnamed;

public final class pz1 {
    public static boolean p(String s) {
        return s.isBlank();
    }
}
