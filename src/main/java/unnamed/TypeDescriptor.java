package unnamed;

/** Describes a serialized type: its serial name and, for Gson lookups, its raw class. */
public class TypeDescriptor {
    public final String serialName;
    public final Class rawType;

    public TypeDescriptor(String serialName, Class rawType) {
        this.serialName = serialName;
        this.rawType = rawType;
    }
}
