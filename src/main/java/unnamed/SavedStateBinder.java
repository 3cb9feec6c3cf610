/*
 * Reconnects a saved-state handle controller, stored on a view model under a fixed tag, to a
 * restore registry and a lifecycle. The controller is attached at most once. After attaching, a
 * restore pass runs at once if the lifecycle is far enough along, and otherwise an observer waits
 * for a later state.
 */
package unnamed;

public abstract class SavedStateBinder
{
    public static final void bindRestoreState(ViewModelHolder abstractSavedStateViewModelFactory,
                                              RestoreRegistry seekPointReader,
                                              LifecycleHost viewStateProvider)
    {
        // Null checks on the registry and lifecycle, done before the tag lookup.
        seekPointReader.getClass();
        viewStateProvider.getClass();

        TagStore savedStateStore = abstractSavedStateViewModelFactory.tagStore;

        AutoCloseable autoCloseable;

        // The tag map is read under the store's own lock.
        synchronized (savedStateStore.lock) {
            autoCloseable = (AutoCloseable) savedStateStore.tags.get(
                    "androidx.lifecycle.savedstate.vm.tag");
        }

        HandleController savedStateHandleController = (HandleController) autoCloseable;

        // A view model without a controller under the tag needs no rebinding.
        if (savedStateHandleController == null)
            return;

        // An attached controller is left alone, so repeated calls attach it only once.
        if (!savedStateHandleController.attached)
        {
            savedStateHandleController.attach(seekPointReader, viewStateProvider);

            LifecycleState currentState = ((LifecycleImpl) viewStateProvider).state;

            // INITIALIZED or at least STARTED runs the recreate step now. Any other state
            // registers a RestoreObserver, variant 1, on the lifecycle instead.
            if (currentState == LifecycleState.INITIALIZED || currentState.isAtLeast(LifecycleState.STARTED))
                seekPointReader.runOnRecreate();
            else
                viewStateProvider.addObserver(new RestoreObserver(viewStateProvider, seekPointReader, (byte) 1));
        }
    }
}
