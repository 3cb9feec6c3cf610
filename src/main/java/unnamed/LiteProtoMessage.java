/*
 * Default instances are stored in LiteMessage.DEFAULT_INSTANCES, so both base classes share a
 * single registry.
 */
package unnamed;

public abstract class LiteProtoMessage {
    public static void registerDefaultInstance(Class<?> type, LiteProtoMessage instance) {
        LiteMessage.DEFAULT_INSTANCES.put(type, instance);
    }

    public abstract Object dynamicMethod(int op, LiteProtoMessage arg);
}
