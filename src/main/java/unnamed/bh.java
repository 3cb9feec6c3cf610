package unnamed;

/** Camera managers to build device setups on: a primary, b secondary (either may be null). */
public final class bh {
    public final le a;
    public final le b;

    public bh(le a, le b) {
        this.a = a;
        this.b = b;
    }
}
