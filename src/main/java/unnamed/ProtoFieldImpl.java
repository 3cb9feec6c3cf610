package unnamed;

public final class ProtoFieldImpl {
    public final int tag;
    public final IntEncodingMode encoding;

    public ProtoFieldImpl(int tag, IntEncodingMode encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
