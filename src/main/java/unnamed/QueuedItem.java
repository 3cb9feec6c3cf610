/*
 * Non-final base class with one mutable handled flag that starts false.
 */
package unnamed;

public class QueuedItem {
    public boolean handled;
}
