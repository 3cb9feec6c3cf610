/*
 * Holds a growable boolean array in which only the first size slots count, and copies out that
 * many.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanBuffer extends PrimitiveArrayBuffer {
    public boolean[] buffer;
    public int size;

    @Override
    public final Object toArray() {
        boolean[] copy = Arrays.copyOf(this.buffer, this.size);
        return copy;
    }

    @Override
    public final void ensureCapacity(int newCapacity) {
        if (this.buffer.length < newCapacity) {
            // Grows to at least double the current length, so with length 4, asking for 5 gives 8
            // but asking for 20 gives 20.
            boolean[] copy = Arrays.copyOf(this.buffer, Math.max(newCapacity, this.buffer.length * 2));
            this.buffer = copy;
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
