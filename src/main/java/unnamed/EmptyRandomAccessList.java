/*
 * Empty RandomAccess list with a shared INSTANCE. Any get throws IndexOutOfBoundsException naming
 * the index. AbstractList makes add and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EmptyRandomAccessList extends AbstractList<Object> implements RandomAccess {
    public static final EmptyRandomAccessList INSTANCE = new EmptyRandomAccessList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }
}
