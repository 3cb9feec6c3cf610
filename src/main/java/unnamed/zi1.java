package unnamed;

/** DataStore state after a failed read: b is the failure. */
public final class zi1 extends wx1 {
    public final Throwable b;

    public zi1(Throwable b) {
        this.b = b;
    }
}
