package unnamed;

/** DataStore state reached only through a bug. */
public final class DataStoreBugState extends DataStoreState {
}
