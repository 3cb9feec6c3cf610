package unnamed;

public final class ConstructionErrors {
    /** Always throws. */
    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
