package unnamed;

/** A releasable resource. */
public interface ResourceRelease {
    void a();
}
