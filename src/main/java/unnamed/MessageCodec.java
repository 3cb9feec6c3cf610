package unnamed;

/** Schema of one message type: writes a message's fields to a writer. */
public interface MessageCodec {
    void writeTo(Object message, Object writer);
}
