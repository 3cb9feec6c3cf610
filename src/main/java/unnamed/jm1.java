package unnamed;

import java.util.Iterator;
import java.util.List;

/** Read-only reversed view of a list. */
public final class jm1 implements Iterable {
    public final List list;

    public jm1(List list) {
        this.list = list;
    }

    @Override
    public Iterator iterator() {
        return new im1(list.listIterator(list.size()));
    }
}
