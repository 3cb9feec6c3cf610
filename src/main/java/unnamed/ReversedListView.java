/*
 * Iterable that walks a list from its last element to its first.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/** Read-only reversed view of a list. */
public final class ReversedListView implements Iterable {
    public final List list;

    public ReversedListView(List list) {
        this.list = list;
    }

    @Override
    public Iterator iterator() {
        // listIterator(size) starts after the last element, so the first previous call returns it,
        // and an empty list yields nothing. Each call makes a new iterator over the live list.
        return new ReverseListIterator(list.listIterator(list.size()));
    }
}
