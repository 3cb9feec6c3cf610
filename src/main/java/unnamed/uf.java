package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Camera backends by id. */
public final class uf {
    public final Map<Object, wd> c = new LinkedHashMap<>();
}
