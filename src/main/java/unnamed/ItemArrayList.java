package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Read-only list over an array. */
public final class ItemArrayList extends AbstractList<Object> implements ItemList, RandomAccess {
    public static final ItemArrayList EMPTY = new ItemArrayList(new Object[0]);
    private final Object[] items;

    public ItemArrayList(Object[] items) {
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
