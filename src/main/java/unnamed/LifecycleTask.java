package unnamed;

/** ProcessLifecycleOwner listener (kind 28): the first activity start or resume moves the process lifecycle. */
public final class LifecycleTask {
    public final ProcessLifecycle owner;
    public final byte kind;

    public LifecycleTask(ProcessLifecycle owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onStart() {
        if (++owner.startedCounter == 1 && owner.stopSent) {
            owner.registry.setState(LifecycleState.STARTED);
            owner.stopSent = false;
        }
    }

    public void onResume() {
        if (++owner.resumedCounter == 1 && owner.pauseSent) {
            owner.registry.setState(LifecycleState.RESUMED);
            owner.pauseSent = false;
        }
    }
}
