package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** Multi-value map: keys and values in parallel arrays, the first size slots in use. */
public final class KeyedValueMap {
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    public int size;

    /** The key's index; for an absent key the next slot is reserved and counted, and ~slot returned. */
    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        return ~size++;
    }

    public Object get(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return values[i];
            }
        }
        return null;
    }

    /** Removes the key; the last entry moves into its slot. */
    public Object remove(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                Object old = values[i];
                size--;
                keys[i] = keys[size];
                values[i] = values[size];
                keys[size] = null;
                values[size] = null;
                return old;
            }
        }
        return null;
    }
}
