package unnamed;

public final class ii1 {
    public static void m(String message) {
        throw new IllegalStateException(message);
    }
}
