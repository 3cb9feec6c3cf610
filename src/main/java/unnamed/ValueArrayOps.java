/*
 * Keeps a multimap on KeyedValueMap: a key holds one value, or a ValueSet once a second distinct
 * value is added. removeValue undoes this and drops the key when its single value, or its set's
 * last value, is removed.
 */
package unnamed;

public abstract class ValueArrayOps {
    public static final void addValue(KeyedValueMap map, Object key, TrackedValue value) {
        Object entry = value;
        int index = map.indexOf(key);
        // indexOf is negative for a missing key, and its complement is the insertion slot: -3
        // gives slot 2.
        boolean absent = index < 0;
        Object[] array = map.values;
        Object existing = absent ? null : array[index];
        if (existing != null) {
            if (existing instanceof ValueSet) {
                ValueSet set = (ValueSet) existing;
                set.add(value);
                entry = existing;
            } else if (existing != value) {
                ValueSet set = new ValueSet();
                set.add(existing);
                set.add(value);
                entry = set;
            }
            if (absent) {
                int insertAt = ~index;
                map.keys[insertAt] = key;
                array[insertAt] = entry;
                return;
            }
            array[index] = entry;
            return;
        }
        if (absent) {
            int insertAt = ~index;
            map.keys[insertAt] = key;
            array[insertAt] = entry;
            return;
        }
        array[index] = entry;
    }

    /**
     * Returns whether the value was found and removed. A single value is matched with equals,
     * while a set decides membership itself.
     */
    public static final boolean removeValue(KeyedValueMap map, Object key, Object value) {
        Object existing = map.get(key);
        if (existing == null) {
            return false;
        }
        if (existing instanceof ValueSet) {
            ValueSet set = (ValueSet) existing;
            boolean removed = set.remove(value);
            // A value not in the set returns false. If the set still has members, this returns
            // true and the key stays.
            if (!removed || !set.isEmpty()) {
                return removed;
            }
            map.remove(key);
            return true;
        }
        if (!existing.equals(value)) {
            return false;
        }
        map.remove(key);
        return true;
    }
}
