package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Enum entries: a read-only list over values(). */
public final class ArrayEntryList extends AbstractList<Object> implements EntryList<Object>, RandomAccess {
    private final Object[] entries;

    public ArrayEntryList(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
