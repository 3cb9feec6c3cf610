package unnamed;

/** Surface output of a surface processor. */
public interface r12 {
    void close();
}
