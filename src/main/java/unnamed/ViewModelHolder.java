/*
 * Closing and onCleared follow a fixed order.
 */
package unnamed;

/** ViewModel: clear() closes the closeable tags, then calls onCleared(). */
public class ViewModelHolder {
    public final TagStore tagStore = new TagStore();

    public final void clear() {
        // Tags are closed while tagStore's lock is held, and onCleared runs after the lock is
        // released.
        synchronized (tagStore.lock) {
            for (Object tag : tagStore.tags.values()) {
                if (tag instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) tag).close();
                    } catch (Exception e) {
                        // The first close that throws stops the loop, so the remaining tags stay
                        // open and onCleared is skipped.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        onCleared();
    }

    protected void onCleared() {
    }
}
