/*
 * A repeated-int list backed by an int array, with a shared empty instance.
 */
package unnamed;

public final class IntListImpl extends ArrayEntryList<Integer> implements IntListField {
    public static final IntListImpl EMPTY = new IntListImpl(new int[0]);

    public IntListImpl(int[] values) {
        super(values);
    }
}
