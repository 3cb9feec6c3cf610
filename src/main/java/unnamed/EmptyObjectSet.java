/*
 * Empty set on AbstractSet: iteration yields nothing and size is 0. add, inherited from
 * AbstractCollection, throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class EmptyObjectSet extends AbstractSet<Object> {
    public static final EmptyObjectSet INSTANCE = new EmptyObjectSet();

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
