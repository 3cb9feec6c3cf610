package unnamed;

import java.lang.reflect.Array;
import java.util.AbstractList;
import java.util.RandomAccess;

/** Read-only list over an array (enum entries over values(), a repeated field's primitive array). */
public class ArrayEntryList<E> extends AbstractList<E> implements EntryList<E>, RandomAccess {
    private final Object entries;

    public ArrayEntryList(Object entries) {
        this.entries = entries;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) Array.get(entries, index);
    }

    @Override
    public int size() {
        return Array.getLength(entries);
    }
}
