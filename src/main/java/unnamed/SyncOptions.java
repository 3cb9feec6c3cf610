/*
 * Interface with no members, passed as the sync options type.
 */
package unnamed;

public interface SyncOptions {
}
