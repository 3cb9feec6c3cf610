package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Request control of the active camera: b merges capture parameters into a and completes when they are applied. */
public final class ja2 {
    public final LinkedHashMap a = new LinkedHashMap();

    public yx b(Map parameters, ia2 type, ha2 priority) {
        synchronized (a) {
            a.putAll(parameters);
        }
        tp done = new tp();
        done.X(kotlin.Unit.INSTANCE);
        return done;
    }
}
