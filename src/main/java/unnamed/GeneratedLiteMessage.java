package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of generated lite messages: dynamicMethod(op, arg) with op = protobuf MethodToInvoke ordinal + 1. */
public abstract class GeneratedLiteMessage {
    public static final Map<Class<?>, GeneratedLiteMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedLiteMessage instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    public abstract Object dynamicMethod(int op, GeneratedLiteMessage arg);
}
