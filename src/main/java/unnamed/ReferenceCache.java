/*
 * Singleton with a static WeakHashMap whose entries disappear once their keys are no longer
 * strongly reachable.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ReferenceCache {
    public static final ReferenceCache INSTANCE = new ReferenceCache();

    public static final WeakHashMap cache = new WeakHashMap();
}
