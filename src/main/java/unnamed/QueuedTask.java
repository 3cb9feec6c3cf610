package unnamed;

/** A task on a Flutter task queue. */
public interface QueuedTask extends Runnable {
}
