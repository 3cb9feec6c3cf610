package unnamed;

/** The last read failed. */
public final class ReadFailedState extends CacheState {
    public final Throwable error;

    public ReadFailedState(Throwable error, int version) {
        super(version);
        this.error = error;
    }
}
