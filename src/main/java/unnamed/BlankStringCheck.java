package unnamed;

public final class BlankStringCheck {
    public static boolean p(String s) {
        return s.isBlank();
    }
}
