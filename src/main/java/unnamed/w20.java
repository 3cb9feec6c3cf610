package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class w20 extends AbstractList<Object> implements RandomAccess {
    public static final w20 V = new w20();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }
}
