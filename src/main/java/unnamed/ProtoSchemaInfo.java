/*
 * Stateless final class constructed from a default message, an info string and an object array.
 */
package unnamed;

public final class ProtoSchemaInfo {
    public ProtoSchemaInfo(LiteProtoMessage defaultInstance, String info, Object[] objects) {
    }
}
