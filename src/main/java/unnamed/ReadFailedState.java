package unnamed;

/** The last read failed. */
public final class ReadFailedState extends CacheState {
    public ReadFailedState(Throwable error, int version) {
        super(version);
    }
}
