package unnamed;

/** SavedStateRegistry: whether the saved-state recreator must run on the next recreation. */
public final class RestoreRegistry {
    public boolean recreatorPending;

    public void runOnRecreate() {
        recreatorPending = true;
    }
}
