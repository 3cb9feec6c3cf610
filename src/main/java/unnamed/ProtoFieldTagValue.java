package unnamed;

public final class ProtoFieldTagValue {
    public final int tag;
    public final NumberEncoding encoding;

    public ProtoFieldTagValue(int tag, NumberEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
