package unnamed;

/** Camera open retry timeout in milliseconds. */
public final class TimeoutValue {
    public TimeoutValue(long millis) {
    }
}
