/*
 * Boolean list backed by a boolean array; EMPTY wraps a zero-length array for reuse.
 */
package unnamed;

public final class FlagListImpl extends ArrayEntryList<Boolean> implements FlagListField {
    public static final FlagListImpl EMPTY = new FlagListImpl(new boolean[0]);

    public FlagListImpl(boolean[] values) {
        super(values);
    }
}
