package unnamed;

/** Map-entry metadata (kind 20): key type and value type. */
public final class TaggedTuple {
    public final Object primary;
    public final Object secondary;

    public TaggedTuple(Object primary, Object secondary, Object tertiary, byte kind) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
