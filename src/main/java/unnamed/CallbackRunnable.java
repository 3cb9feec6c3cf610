/*
 * Runnable whose kind picks its job. Kind 8 removes camera second from the registry's releasing
 * set, and once the set is empty it completes the deinit callback and clears it and the deinit
 * future. Any other kind completes callback second with null.
 */
package unnamed;

/** Kind 8: camera second of registry first has released. Kind 10: completes completer second. */
public final class CallbackRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public CallbackRunnable(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 8) {
            ((CameraListCallback) second).a(null);
            return;
        }
        CameraRegistry registry = (CameraRegistry) first;
        // Removal and the empty check run under the same lock, so exactly one run sees the set
        // empty and completes the callback.
        synchronized (registry.lock) {
            registry.releasing.remove(second);
            if (registry.releasing.isEmpty()) {
                registry.deinitCallback.a(null);
                registry.deinitCallback = null;
                registry.deinitFuture = null;
            }
        }
    }
}
