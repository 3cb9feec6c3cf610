package unnamed;

/** Raw schema of a lite message; nothing here reads its parts. */
public final class MessageSchemaInfo {
    public MessageSchemaInfo(LiteMessageOrBuilder defaultInstance, String info, Object[] objects) {}
}
