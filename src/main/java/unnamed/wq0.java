package unnamed;

/** Job: A registers a completion handler, X completes it. */
public interface wq0 {
    Object A(jf0 handler);

    boolean X(Object value);
}
