/*
 * Class with no state; the kind byte passed to its constructor is discarded.
 */
package unnamed;

public final class TaggedBuffer {
    public TaggedBuffer(byte kind) {
    }
}
