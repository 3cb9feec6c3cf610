package unnamed;

public final class jn {
    public static Object a(Object result) {
        if (result instanceof in) {
            Throwable cause = ((in) result).a;
            throw cause != null ? new IllegalStateException(cause) : new IllegalStateException();
        }
        return result;
    }
}
