package unnamed;

/** A value could not be encoded. */
public final class ValueEncodingException extends RuntimeException {
    public ValueEncodingException(String message) {
        super(message);
    }

    public ValueEncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
