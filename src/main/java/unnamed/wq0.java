package unnamed;

public interface wq0 {
    Object A(jf0 handler);

    boolean X(Object value);
}
