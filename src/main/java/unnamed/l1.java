package unnamed;

/** A releasable resource. */
public interface l1 {
    void a();
}
