package unnamed;

/** Raw schema of a lite message. */
public final class ProtoSchemaInfo {
    public ProtoSchemaInfo(LiteProtoMessage defaultInstance, String info, Object[] objects) {
    }
}
