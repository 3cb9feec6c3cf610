package unnamed;

public final class ReplayBuffers {
    /** mask 6 = MutableSharedFlow(replay) with the other parameters at their defaults; one value is replayed. */
    public static ReplaySharedFlow create(int defaultsMask) {
        return new ReplaySharedFlow(1);
    }
}
