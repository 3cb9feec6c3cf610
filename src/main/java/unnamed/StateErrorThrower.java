package unnamed;

public final class StateErrorThrower {
    public static void m(String message) {
        throw new IllegalStateException(message);
    }
}
