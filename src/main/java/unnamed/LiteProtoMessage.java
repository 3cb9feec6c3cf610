package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of generated lite messages: dynamicMethod(op, arg) with op = protobuf MethodToInvoke ordinal + 1. */
public abstract class LiteProtoMessage {
    public static final Map<Class<?>, LiteProtoMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, LiteProtoMessage instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    public abstract Object dynamicMethod(int op, LiteProtoMessage arg);
}
