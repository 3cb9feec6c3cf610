/*
 * Stateless final class built from a default message, an info string and an object array.
 */
package unnamed;

public final class SchemaInfo {
    public SchemaInfo(LiteMessage defaultInstance, String info, Object[] objects) {
    }
}
