package unnamed;

/** Merged by kind: message-info factory (r0 is the shared one), log sink, builder state. */
public final class ii0 implements vx2 {
    public static final ii0 r0 = new ii0((byte) 0);
    public final byte kind;

    public ii0(byte kind) {
        this.kind = kind;
    }
}
