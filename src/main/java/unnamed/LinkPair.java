/*
 * Immutable pair of links, fixed when it is constructed.
 */
package unnamed;

/** An ordered-set element's neighbours. */
public final class LinkPair {
    public final Object previous;
    public final Object next;

    public LinkPair(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
