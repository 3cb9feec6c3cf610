package unnamed;

/** Log sink. */
public interface LogSink {
    void log(int priority, String message);
}
