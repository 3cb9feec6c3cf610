package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SharedUtils {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Field descriptor builder holding one property, keyed by its annotation type. */
    public static Object withProperty(Class key, Object value) {
        Map<Class, Object> properties = new HashMap<>();
        properties.put(key, value);
        return properties;
    }

    /** The built descriptor: the builder's properties, frozen. */
    public static Object buildDescriptor(Object builder) {
        return Collections.unmodifiableMap(new HashMap<>((Map) builder));
    }
}
