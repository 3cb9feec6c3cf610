package unnamed;

/** Fields a lite message read but does not know: wire tags and their values. */
public final class UnknownFields {
    public final int[] tags;
    public final Object[] values;

    public UnknownFields(int[] tags, Object[] values) {
        this.tags = tags;
        this.values = values;
    }
}
