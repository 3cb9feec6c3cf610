/*
 * Each enqueue adds the task to a concurrent queue and then submits one TaskRunnable, given this
 * object, to the wrapped executor service. The scheduled flag starts false, and the queue is
 * created in the constructor.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SerialExecutor implements TaskQueue {
    public final ExecutorService executor;
    public final AtomicBoolean scheduled = new AtomicBoolean(false);
    public final ConcurrentLinkedQueue tasks;

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
        this.tasks = new ConcurrentLinkedQueue();
    }

    @Override
    public void enqueue(QueuedTask task) {
        this.tasks.add(task);
        this.executor.execute(new TaskRunnable(this, (byte) 7));
    }
}
