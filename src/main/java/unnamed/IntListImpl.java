package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class IntListImpl extends AbstractList<Integer> implements IntListField, RandomAccess {
    public static final IntListImpl EMPTY = new IntListImpl(new int[0]);
    private final int[] values;

    public IntListImpl(int[] values) {
        this.values = values;
    }

    @Override
    public Integer get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
