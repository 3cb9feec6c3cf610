/*
 * Immutable pair of two untyped values, a then b.
 */
package unnamed;

public final class MapEntryPair {
    public final Object a;
    public final Object b;

    public MapEntryPair(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
