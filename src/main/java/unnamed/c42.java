package unnamed;

public final class c42 {
    public final long Y;
    public final Object X;

    public c42(long threadId, Object name) {
        this.Y = threadId;
        this.X = name;
    }
}
