package unnamed;

/** Protobuf schema: e writes a message's fields to the writer. */
public interface ap1 {
    void e(Object message, sd writer);
}
