package unnamed;

/** Protobuf message: a gives its serialized size under the schema. */
public abstract class SizedProtoMessage {
    public abstract int a(ProtoMessageSchema schema);
}
