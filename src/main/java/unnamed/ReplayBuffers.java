package unnamed;

public final class ReplayBuffers {
    /** mask 6 = MutableSharedFlow(replay) with the other parameters at their defaults; one value is replayed. */
    public static rr1 create(int defaultsMask) {
        return new rr1(1);
    }
}
