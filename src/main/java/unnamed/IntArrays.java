/*
 * Reports whether an int array holds a value, through Guava's Ints.contains.
 */
package unnamed;

import com.google.common.primitives.Ints;

public final class IntArrays {
    public static boolean contains(int value, int[] array) {
        return Ints.contains(array, value);
    }
}
