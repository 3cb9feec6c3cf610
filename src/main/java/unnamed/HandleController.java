/*
 * Tracks whether this controller is attached to a lifecycle. attach sets the flag and registers
 * this controller as an observer, and it throws if the flag is already set. A DESTROYED state
 * clears the flag and unregisters, while close clears it without unregistering.
 */
package unnamed;

/** SavedStateHandleController: attached to one registry and lifecycle until destroyed or closed. */
public final class HandleController implements AutoCloseable, LifecycleHost.Observer {
    public boolean attached;

    public void attach(RestoreRegistry registry, LifecycleHost lifecycle) {
        if (attached) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        attached = true;
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleSource source, LifecycleState state) {
        if (state == LifecycleState.DESTROYED) {
            attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public void close() {
        attached = false;
    }
}
