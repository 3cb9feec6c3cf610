package unnamed;

/** Queue that runs a channel's incoming messages in order. */
public interface TaskQueue {
    void enqueue(QueuedTask task);
}
