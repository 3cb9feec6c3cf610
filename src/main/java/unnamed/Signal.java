package unnamed;

/** A one-time signal: finished once, then done. */
public interface Signal {
    boolean isDone();

    boolean finish(Object value);
}
