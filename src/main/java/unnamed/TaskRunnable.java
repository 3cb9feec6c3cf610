/*
 * Dispatches on kind: 21 clears a BarcodeScanController's busy flag; any other kind stops the
 * TaskKey in second when there is one, or else drains one SerialExecutor task and reposts itself
 * while tasks remain.
 */
package unnamed;

import android.app.job.JobParameters;
import java.util.LinkedHashMap;

/** Kind 21: scan delay over. Kind 7: run a SerialExecutor's next task, or (with a key) stop timed-out work. */
public final class TaskRunnable implements Runnable {
    /** Stops the work started under a key (WorkManager launcher). */
    public interface WorkStopper {
        void stopWork(TaskKey key, int reason);
    }

    public final Object first;
    public final Object second;
    public final byte kind;

    public TaskRunnable(Object first, byte kind) {
        this(first, null, kind);
    }

    public TaskRunnable(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 21) {
            ((BarcodeScanController) first).busy = false;
        } else if (second != null) {
            NotificationActionHelper limiter = (NotificationActionHelper) first;
            // The key leaves the map under the lock, and stopWork then runs outside it.
            synchronized (limiter.getLock()) {
                ((LinkedHashMap) limiter.getList()).remove(second);
            }
            ((WorkStopper) limiter.getHost()).stopWork((TaskKey) second, JobParameters.STOP_REASON_TIMEOUT);
        } else {
            SerialExecutor queue = (SerialExecutor) first;
            // Only the run that flips scheduled to true polls, so a concurrent run returns at
            // once.
            if (queue.scheduled.compareAndSet(false, true)) {
                try {
                    QueuedTask task = (QueuedTask) queue.tasks.poll();
                    if (task != null) {
                        task.run();
                    }
                } finally {
                    // Cleared before the emptiness check, so a task queued meanwhile still gets a
                    // fresh runnable, even when the task threw.
                    queue.scheduled.set(false);
                    if (!queue.tasks.isEmpty()) {
                        queue.executor.execute(new TaskRunnable(queue, (byte) 7));
                    }
                }
            }
        }
    }
}
