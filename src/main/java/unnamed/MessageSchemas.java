package unnamed;

/** Registry of message schemas. */
public final class MessageSchemas {
    public static final MessageSchemas INSTANCE = new MessageSchemas();
}
