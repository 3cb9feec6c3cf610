package unnamed;

/** Camera image. */
public interface rl0 {
    void close();
}
