package unnamed;

/** StartStopToken: one start of the work with this id; compared by identity. */
public final class TaskKey {
    public final WorkKey id;

    public TaskKey(WorkKey id) {
        this.id = id;
    }
}
