package unnamed;

public abstract class ProtoMessageBase implements ProtoMessage {
    /** Encoded size of this message, computed by the given schema (null: the message's own). */
    public abstract int serializedSize(Object schema);
}
