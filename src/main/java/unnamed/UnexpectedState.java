package unnamed;

/** A state the cache must never hold. */
public final class UnexpectedState extends CacheState {
    public UnexpectedState(int version) {
        super(version);
    }
}
