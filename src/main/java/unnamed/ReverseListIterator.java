/*
 * Adapts a ListIterator into an Iterator that moves backward.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/** Iterator walking W backwards. */
public final class ReverseListIterator implements Iterator {
    public final ListIterator W;

    public ReverseListIterator(ListIterator w) {
        this.W = w;
    }

    @Override
    public boolean hasNext() {
        // hasNext and next map to hasPrevious and previous, so iteration ends at the start of the
        // list.
        return W.hasPrevious();
    }

    @Override
    public Object next() {
        // Past the start, previous throws NoSuchElementException; remove keeps Iterator's default,
        // which throws UnsupportedOperationException.
        return W.previous();
    }
}
