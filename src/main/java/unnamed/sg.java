package unnamed;

/** The operation was cancelled before it could finish. */
public final class sg extends Exception {
    public sg(String message) {
        super(message);
    }
}
