package unnamed;

/** Output config of a surface processor node: f is the target bit set. */
public final class n12 {
    public final byte f;

    public n12(byte f) {
        this.f = f;
    }
}
