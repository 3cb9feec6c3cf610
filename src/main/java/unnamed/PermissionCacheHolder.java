/*
 * Holds one process-wide SynchronizedStringMap, shared through a static field.
 */
package unnamed;

public final class PermissionCacheHolder {
    public static final SynchronizedStringMap CACHE = new SynchronizedStringMap();
}
