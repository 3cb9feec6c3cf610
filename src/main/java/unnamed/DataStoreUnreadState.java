package unnamed;

/** DataStore state before the first read. */
public final class DataStoreUnreadState extends DataStoreState {
}
