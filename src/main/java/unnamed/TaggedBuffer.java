package unnamed;

public final class TaggedBuffer {
    public final byte kind;

    public TaggedBuffer(byte kind) {
        this.kind = kind;
    }
}
