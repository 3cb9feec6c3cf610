package unnamed;

public final class EncodingErrors {
    /** The error for a value no encoder accepts; callers throw it. */
    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }
}
