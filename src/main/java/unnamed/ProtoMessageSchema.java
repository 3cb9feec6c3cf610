package unnamed;

/** Protobuf schema: e writes a message's fields to the writer. */
public interface ProtoMessageSchema {
    void e(Object message, ProtoFieldWriter writer);
}
