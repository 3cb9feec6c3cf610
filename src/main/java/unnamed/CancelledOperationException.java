package unnamed;

/** The operation was cancelled before it could finish. */
public final class CancelledOperationException extends Exception {
    public CancelledOperationException(String message) {
        super(message);
    }
}
