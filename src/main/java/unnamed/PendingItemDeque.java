/*
 * ArrayDeque subtype that adds no behaviour; it still rejects null elements.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PendingItemDeque extends ArrayDeque<Object> {
}
