/*
 * Growable short buffer: position counts the filled slots, and toArray returns a copy trimmed to
 * that count.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends ArrayBuilder {
    public short[] buffer;
    public int position;

    @Override
    public Object toArray() {
        return Arrays.copyOf(buffer, position);
    }

    @Override
    public void ensureCapacity(int capacity) {
        if (buffer.length < capacity) {
            // Grows to at least double the length. For example, length 8 asked for 10 becomes 16,
            // and asked for 20 becomes 20.
            buffer = Arrays.copyOf(buffer, Math.max(capacity, buffer.length * 2));
        }
    }

    @Override
    public int getSize() {
        return position;
    }
}
