package unnamed;

/** Lock token. */
public final class KindToken {
    public final byte kind;

    public KindToken(byte kind) {
        this.kind = kind;
    }
}
