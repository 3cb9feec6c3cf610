package unnamed;

/** Kind 18: unbinds every use case of the owner's camera runtime (main thread). */
public final class OwnerTask implements Runnable {
    public final OwnerState owner;

    public OwnerTask(OwnerState owner, byte kind) {
        this.owner = owner;
    }

    @Override
    public void run() {
        CameraRuntime runtime = (CameraRuntime) owner.runtime;
        if (runtime != null) {
            runtime.ensureReady();
        }
    }
}
