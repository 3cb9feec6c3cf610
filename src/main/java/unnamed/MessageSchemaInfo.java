package unnamed;

/** Raw schema of a lite message: its default instance, info string and field objects. */
public final class MessageSchemaInfo {
    public final LiteMessageOrBuilder defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(LiteMessageOrBuilder defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
