/*
 * The kind byte is accepted but not stored; instances hold no state.
 */
package unnamed;

public final class MultiDispatcher {
    public MultiDispatcher(byte kind) {
    }
}
