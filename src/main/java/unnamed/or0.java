package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * JSON encoding config: a object encoders and b value encoders by class (each gets the value and
 * the jt0), c the fallback, d whether null fields are left out.
 */
public final class or0 {
    public final Map<Class, BiConsumer<Object, jt0>> a = new HashMap<>();
    public final Map<Class, BiConsumer<Object, jt0>> b = new HashMap<>();
    public BiConsumer<Object, jt0> c = (value, context) -> {
        throw new k30("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    public boolean d;
}
