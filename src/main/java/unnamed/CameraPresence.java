/*
 * Holds camera presence state: a synchronized set of available ids that a adds to and c removes
 * from, a committed id list k, and listeners in n that b tells of each added and removed set. It
 * also keeps references to an id factory, a repository, a removal validator and a presence source,
 * along with a lock object d and a scheduled task e.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BiConsumer;

/** Camera presence state: available ids, committed ids k, and listeners n told each (added, removed) change. */
public class CameraPresence {
    public final AtomicBoolean l = new AtomicBoolean();
    public CameraIdFactory f;
    public CameraIdRepository g;
    public CameraRemovalValidator i;
    public CameraPresenceSource h;
    public List k = new ArrayList();
    public final Object d = new Object();
    public ScheduledFuture e;
    public final CopyOnWriteArrayList m = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList<BiConsumer<Set, Set>> n = new CopyOnWriteArrayList<>();
    /**
     * The synchronized wrapper makes single adds and removes thread-safe, but iterating it still
     * needs a lock on the set itself.
     */
    public final Set<String> available = Collections.synchronizedSet(new HashSet<>());

    public void a(String id) {
        available.add(id);
    }

    public void c(String id) {
        available.remove(id);
    }

    public void b(Set added, Set removed) {
        // n is copy-on-write, so listeners added or removed during this loop don't disturb it, and
        // each listener gets the same two sets.
        for (BiConsumer<Set, Set> listener : n) {
            listener.accept(added, removed);
        }
    }
}
