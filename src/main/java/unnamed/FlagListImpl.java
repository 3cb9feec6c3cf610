package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class FlagListImpl extends AbstractList<Boolean> implements FlagListField, RandomAccess {
    public static final FlagListImpl EMPTY = new FlagListImpl(new boolean[0]);
    private final boolean[] values;

    public FlagListImpl(boolean[] values) {
        this.values = values;
    }

    @Override
    public Boolean get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
