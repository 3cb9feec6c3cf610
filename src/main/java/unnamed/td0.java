package unnamed;

public final class td0 {
    public final String V;
    public final int W;

    public td0(String who, int requestCode) {
        this.V = who;
        this.W = requestCode;
    }
}
