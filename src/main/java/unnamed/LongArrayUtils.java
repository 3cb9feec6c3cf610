/*
 * Binary search over a long array sorted ascending.
 */
package unnamed;

public abstract class LongArrayUtils {
    public static final int binarySearch(long[] values, long target) {
        int high = values.length - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            int mid = (low + high) >>> 1;
            long midValue = values[mid];
            if (target > midValue) {
                low = mid + 1;
            } else {
                if (target >= midValue) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // On a miss this returns -(insertion point + 1): searching 5 in {1,3,7} ends with low 2
        // and returns -3.
        return -(low + 1);
    }
}
