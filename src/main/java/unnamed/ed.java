package unnamed;

/** Immutable byte string. */
public abstract class ed {
    public abstract int size();
}
