/*
 * Marker interface without members for sync requests.
 */
package unnamed;

public interface SyncRequest {
}
