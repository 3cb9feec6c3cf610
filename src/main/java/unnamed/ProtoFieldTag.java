package unnamed;

/** Protobuf tag and encoding of a field; its class is also a descriptor property key. */
public final class ProtoFieldTag {
    public final int tag;
    public final IntEncoding encoding;

    public ProtoFieldTag(int tag, IntEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
