package unnamed;

/** Holder of the current value. */
public final class ResultBox<T> {
    public T current;
}
