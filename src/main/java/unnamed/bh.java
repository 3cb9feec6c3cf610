package unnamed;

public final class bh {
    public final le a;
    public final le b;

    public bh(le a, le b) {
        this.a = a;
        this.b = b;
    }
}
