package unnamed;

/** Immutable bytes (protobuf ByteString). */
public abstract class ByteSequence {
    public static final ByteSequence EMPTY = new LiteralBytes(new byte[0]);

    public abstract int size();
}
