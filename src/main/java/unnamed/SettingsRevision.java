/*
 * Mutable holder of one long, V, with no synchronisation or validation.
 */
package unnamed;

public final class SettingsRevision {
    public long V;
}
