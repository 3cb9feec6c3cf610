/*
 * Log tag constant for the storage-not-low tracker, kept in one place.
 */
package unnamed;

public final class StorageTag {
    public static final String TAG = "WM-StorageNotLowTracker";
}
