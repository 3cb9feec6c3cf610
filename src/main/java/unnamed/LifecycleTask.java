package unnamed;

/** ProcessLifecycleOwner listener (kind 28): the first activity start moves the process lifecycle to STARTED. */
public final class LifecycleTask {
    public final ProcessLifecycle owner;

    public LifecycleTask(ProcessLifecycle owner, byte kind) {
        this.owner = owner;
    }

    public void onStart() {
        if (++owner.startedCounter == 1 && owner.stopSent) {
            owner.registry.setState(LifecycleState.STARTED);
            owner.stopSent = false;
        }
    }
}
