/*
 * Process-wide lifecycle owner reached through the INSTANCE singleton. It holds a LifecycleImpl
 * registry bound to itself, plus started and resumed counters and pause and stop flags.
 */
package unnamed;

import android.os.Handler;

public final class ProcessLifecycle implements LifecycleSource {

    public ProcessLifecycle() { }

    public final LifecycleImpl registry = new LifecycleImpl(this);
    public final LifecycleTask initializationListener =
            new LifecycleTask(this, (byte) 28);

    public Handler handler;

    public int startedCounter = 0;
    public int resumedCounter = 0;
    /**
     * Both flags start true, so the process begins as if pause and stop events were already sent.
     */
    public boolean pauseSent = true;
    public boolean stopSent = true;

    public static final ProcessLifecycle INSTANCE = new ProcessLifecycle();
    @Override
    public final LifecycleImpl getLifecycle() {
        return registry;
    }

}
