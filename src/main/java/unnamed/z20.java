package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class z20 extends AbstractSet<Object> {
    public static final z20 V = new z20();

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
