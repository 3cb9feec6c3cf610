package unnamed;

/** Listener of the camera audio restriction mode. */
public interface ch {
    void y(int mode);
}
