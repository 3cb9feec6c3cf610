package unnamed;

/** Protobuf tag of a field; its class is also a descriptor property key. */
public final class ProtoFieldTag {
    public ProtoFieldTag(int tag, IntEncoding encoding) {
    }
}
