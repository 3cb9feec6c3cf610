package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class x20 extends AbstractMap<Object, Object> {
    public static final x20 V = new x20();

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
