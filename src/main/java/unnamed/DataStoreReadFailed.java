package unnamed;

/** DataStore state after a failed read: b is the failure. */
public final class DataStoreReadFailed extends DataStoreState {
    public final Throwable b;

    public DataStoreReadFailed(Throwable b) {
        this.b = b;
    }
}
