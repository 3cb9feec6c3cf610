package unnamed;

/** Camera open retry timeout in milliseconds. */
public final class TimeoutValue {
    public final long millis;

    public TimeoutValue(long millis) {
        this.millis = millis;
    }
}
