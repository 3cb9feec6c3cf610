/*
 * Immutable pair, with the thread id in Y and a name object in X.
 */
package unnamed;

public final class ThreadTrack {
    public final long Y;
    public final Object X;

    public ThreadTrack(long threadId, Object name) {
        this.Y = threadId;
        this.X = name;
    }
}
