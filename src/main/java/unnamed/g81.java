package unnamed;

/** Log sink. */
public interface g81 {
    void log(int priority, String message);
}
