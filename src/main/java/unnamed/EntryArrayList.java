package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Read-only list over an array. */
public final class EntryArrayList extends AbstractList<Object> implements EntryList<Object>, RandomAccess {
    public static final EntryArrayList EMPTY = new EntryArrayList(new Object[0]);
    private final Object[] items;

    public EntryArrayList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
