package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Registry of message schemas by message class. */
public final class MessageSchemas {
    public static final MessageSchemas INSTANCE = new MessageSchemas();
    public final Map<Class<?>, Object> schemas = new ConcurrentHashMap<>();
}
