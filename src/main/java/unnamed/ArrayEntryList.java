package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Read-only list over an array (enum entries over values()). */
public class ArrayEntryList extends AbstractList<Object> implements EntryList<Object>, RandomAccess {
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
