package unnamed;

/** Final DataStore state: the store is closed. */
public final class DataStoreClosed extends DataStoreState {
}
