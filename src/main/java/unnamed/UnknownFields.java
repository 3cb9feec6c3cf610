package unnamed;

/** Values of the fields a lite message read but does not know. */
public final class UnknownFields {
    public Object[] values;
}
