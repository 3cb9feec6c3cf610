package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/** Iterator walking W backwards. */
public final class im1 implements Iterator {
    public final ListIterator W;

    public im1(ListIterator w) {
        this.W = w;
    }

    @Override
    public boolean hasNext() {
        return W.hasPrevious();
    }

    @Override
    public Object next() {
        return W.previous();
    }
}
