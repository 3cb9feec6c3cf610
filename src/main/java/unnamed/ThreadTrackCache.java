package unnamed;

/** Thread-track cache: Z the latest track, a0 the one before. */
public final class ThreadTrackCache {
    public ThreadTrack Z;
    public ThreadTrack a0;

    public ThreadTrack b(long threadId, int tid, String name) {
        return new ThreadTrack(threadId, name);
    }
}
