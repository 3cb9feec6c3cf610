package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * JSON encoding config: a object encoders and b value encoders by class (each gets the value and
 * the JsonValueEncoder), c the fallback, d whether null fields are left out.
 */
public final class JsonEncoderConfig {
    public final Map<Class, BiConsumer<Object, JsonValueEncoder>> a = new HashMap<>();
    public final Map<Class, BiConsumer<Object, JsonValueEncoder>> b = new HashMap<>();
    public BiConsumer<Object, JsonValueEncoder> c = (value, context) -> {
        throw new ValueEncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    public boolean d;
}
