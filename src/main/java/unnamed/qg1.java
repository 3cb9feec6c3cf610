package unnamed;

/** Thread-track cache: Z the latest track, a0 the one before. */
public final class qg1 {
    public c42 Z;
    public c42 a0;

    public c42 b(long threadId, int tid, String name) {
        return new c42(threadId, name);
    }
}
