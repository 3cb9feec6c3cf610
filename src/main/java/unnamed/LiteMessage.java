package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of generated lite messages: dynamicMethod(op, arg) with op = protobuf MethodToInvoke ordinal + 1. */
public abstract class LiteMessage {
    public static final Map<Class<?>, Object> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, LiteMessage instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    public abstract Object dynamicMethod(int op, LiteMessage arg);

    /** A builder of this message type (op 5, NEW_BUILDER). */
    public final Object createBuilder() {
        return dynamicMethod(5, null);
    }
}
