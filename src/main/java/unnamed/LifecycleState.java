/*
 * Declaration order sets rank, so isAtLeast(STARTED) holds only for STARTED and RESUMED.
 */
package unnamed;

/** Lifecycle.State, in order. */
public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public boolean isAtLeast(LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
