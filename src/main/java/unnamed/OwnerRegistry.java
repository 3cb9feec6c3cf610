/*
 * Keeps owner entries in a copy-on-write list, so iterating sees a snapshot even while other
 * threads add or remove entries.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class OwnerRegistry {
    public final CopyOnWriteArrayList<OwnerEntry> entries = new CopyOnWriteArrayList<>();
}
