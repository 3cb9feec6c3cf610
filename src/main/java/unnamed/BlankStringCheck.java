package unnamed;

public final class BlankStringCheck {
    public static boolean isBlank(String s) {
        return s.isBlank();
    }
}
