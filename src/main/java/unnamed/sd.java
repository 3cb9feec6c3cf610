package unnamed;

/** Protobuf field writer. */
public interface sd {
    void writeBytes(int fieldNumber, ed value);

    void writeGroup(int fieldNumber, Object message, ap1 schema);

    void writeMessageWithLength(int fieldNumber, Object message, ap1 schema);
}
