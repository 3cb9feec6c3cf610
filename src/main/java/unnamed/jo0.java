package unnamed;

/** Instant: seconds since the epoch and nanoseconds within the second. */
public final class jo0 {
    public final long epochSeconds;
    public final int nanos;

    public jo0(long epochSeconds, int nanos) {
        this.epochSeconds = epochSeconds;
        this.nanos = nanos;
    }
}
