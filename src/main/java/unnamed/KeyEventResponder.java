/*
 * Receives whether a key event was handled, as a single boolean.
 */
package unnamed;

public interface KeyEventResponder {
    void onHandled(boolean handled);
}
