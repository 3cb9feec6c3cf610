/*
 * Shared listeners, empty by default, with LOCK available for guarding access.
 */
package unnamed;

import java.util.Collections;

public final class ListenerRegistry {
    public static final Object LOCK = new Object();
    public static Iterable listeners = Collections.emptyList();
}
