package unnamed;

public final class ErrorHelper {
    /** Always throws: the message is the three parts joined. */
    public static void fail(String prefix, String subject, String suffix, Exception cause) {
        throw new RuntimeException(prefix + subject + suffix, cause);
    }
}
