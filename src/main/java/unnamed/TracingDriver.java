package unnamed;

/** Tracing driver: a its config, b the thread-track cache. */
public final class TracingDriver {
    public static final TracingDriver INSTANCE = new TracingDriver();
    public PigeonReplyLogger a;
    public final ThreadTrackCache b = new ThreadTrackCache();
}
