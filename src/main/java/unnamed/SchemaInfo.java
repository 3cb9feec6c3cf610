package unnamed;

/** Raw schema of a lite message (its default instance, info string and field objects). */
public final class SchemaInfo {
    public SchemaInfo(LiteMessage defaultInstance, String info, Object[] objects) {
    }
}
