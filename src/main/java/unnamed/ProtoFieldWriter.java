/*
 * Contract for writing a byte string, or a message with the schema that writes its fields, under a
 * field number.
 */
package unnamed;

/** Protobuf field writer. */
public interface ProtoFieldWriter {
    void writeBytes(int fieldNumber, ProtoByteString value);

    void writeGroup(int fieldNumber, Object message, ProtoMessageSchema schema);

    void writeMessageWithLength(int fieldNumber, Object message, ProtoMessageSchema schema);
}
