package unnamed;

/** DataStore state holding data: version a, value b. */
public final class DataStoreValueState extends DataStoreState {
    public final int a;
    public final Object b;

    public DataStoreValueState(Object value, int version) {
        b = value;
        a = version;
    }
}
