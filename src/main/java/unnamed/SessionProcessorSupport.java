package unnamed;

public final class SessionProcessorSupport {
    /** This camera stack has no session processors (extensions): a config that sets one is rejected. */
    public static void verify() {
        throw new UnsupportedOperationException();
    }
}
