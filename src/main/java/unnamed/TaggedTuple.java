package unnamed;

/** Three values and a kind tag; kind 20 holds map-entry metadata (key type, value type, default value). */
public final class TaggedTuple {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final byte kind;

    public TaggedTuple(Object primary, Object secondary, Object tertiary, byte kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.kind = kind;
    }
}
