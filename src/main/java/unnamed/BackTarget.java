package unnamed;

/** A registered back callback with the input and priority it came with. */
public final class BackTarget {
    public final BackHandlerImpl handler;
    public final int priority;

    public BackTarget(Object input, BackHandlerImpl handler, int priority) {
        this.handler = handler;
        this.priority = priority;
    }
}
