package unnamed;

/** Tracing driver: a its config, b the thread-track cache. */
public final class TracingDriver {
    public static final TracingDriver c = new TracingDriver();
    public PigeonReplyLogger a;
    public final ThreadTrackCache b = new ThreadTrackCache();
}
