/*
 * Immutable empty map: AbstractMap derives every query from the empty entry set, and its put
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class EmptyObjectMap extends AbstractMap<Object, Object> {
    public static final EmptyObjectMap INSTANCE = new EmptyObjectMap();

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
