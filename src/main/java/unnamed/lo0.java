package unnamed;

/** Instant format error. */
public final class lo0 extends IllegalArgumentException {
    public lo0(String message) {
        super(message);
    }
}
