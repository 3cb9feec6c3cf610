package unnamed;

/** Lock token. */
public final class KindToken {
    public KindToken(byte kind) {
    }
}
