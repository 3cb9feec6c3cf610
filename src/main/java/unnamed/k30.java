package unnamed;

/** A value could not be encoded. */
public final class k30 extends RuntimeException {
    public k30(String message) {
        super(message);
    }

    public k30(String message, Throwable cause) {
        super(message, cause);
    }
}
