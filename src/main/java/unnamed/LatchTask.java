package unnamed;

import java.util.concurrent.CountDownLatch;

/** Runs the task, then counts the latch down, even when the task throws. */
public final class LatchTask implements Runnable {
    private final Runnable task;
    private final CountDownLatch latch;

    public LatchTask(Runnable task, CountDownLatch latch, byte kind) {
        this.task = task;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            latch.countDown();
        }
    }
}
