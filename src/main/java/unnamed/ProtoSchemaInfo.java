package unnamed;

/** Raw schema of a lite message: its default instance, info string and field objects. */
public final class ProtoSchemaInfo {
    public final LiteProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoSchemaInfo(LiteProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
