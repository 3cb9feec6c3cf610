package unnamed;

/** Base of generated lite messages, ops as in {@link LiteMessage}. */
public abstract class GeneratedLiteMessage {
    public static void registerDefaultInstance(Class<?> type, GeneratedLiteMessage instance) {
        LiteMessage.DEFAULT_INSTANCES.put(type, instance);
    }

    public abstract Object dynamicMethod(int op, GeneratedLiteMessage arg);
}
