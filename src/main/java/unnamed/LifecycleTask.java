/*
 * Turns activity callbacks into process-wide states on owner.registry, keeping its counters and
 * sent flags in the shared ProcessLifecycle owner. attach must run first, because it creates the
 * main-thread handler that the pause path posts to. After that, started and resumed counts drive
 * the moves to STARTED, RESUMED and CREATED, and run is the delayed pause step.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/** ProcessLifecycleOwner listener (kind 28): follows the app's activities; a pause is sent 700 ms after the last one. */
public final class LifecycleTask implements Application.ActivityLifecycleCallbacks, Runnable {
    public final ProcessLifecycle owner;

    public LifecycleTask(ProcessLifecycle owner, byte kind) {
        this.owner = owner;
    }

    public void attach(Application app) {
        // Only the first attach creates the handler and moves the registry to CREATED; a null
        // handler means no attach has run yet.
        if (owner.handler == null) {
            owner.handler = new Handler(Looper.getMainLooper());
            owner.registry.setState(LifecycleState.CREATED);
        }
        // Unregistering first keeps repeated attach calls from adding this listener twice.
        app.unregisterActivityLifecycleCallbacks(this); // once per application
        app.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The process returns to STARTED only when the first activity starts after a stop was
        // sent.
        if (++owner.startedCounter == 1 && owner.stopSent) {
            owner.registry.setState(LifecycleState.STARTED);
            owner.stopSent = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (++owner.resumedCounter == 1) {
            if (owner.pauseSent) {
                owner.registry.setState(LifecycleState.RESUMED);
                owner.pauseSent = false;
            } else {
                // A resume inside the 700 ms window cancels the pending run, so if A pauses and B
                // resumes quickly, no events are sent.
                owner.handler.removeCallbacks(this);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (--owner.resumedCounter == 0) {
            owner.handler.postDelayed(this, 700);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        owner.startedCounter--;
        stopIfNeeded();
    }

    @Override
    public void run() {
        // Pauses only if nothing resumed in the meantime; stopIfNeeded then also stops if no
        // activity is started.
        if (owner.resumedCounter == 0) {
            owner.pauseSent = true;
            owner.registry.setState(LifecycleState.STARTED);
        }
        stopIfNeeded();
    }

    private void stopIfNeeded() {
        // A stop needs both zero started activities and a pause already sent, so stop never comes
        // before pause.
        if (owner.startedCounter == 0 && owner.pauseSent) {
            owner.registry.setState(LifecycleState.CREATED);
            owner.stopSent = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
