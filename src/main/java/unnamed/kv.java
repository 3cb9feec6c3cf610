package unnamed;

/** DataStore state holding data: version a, value b. */
public final class kv extends wx1 {
    public final int a;
    public final Object b;

    public kv(Object value, int version) {
        b = value;
        a = version;
    }
}
