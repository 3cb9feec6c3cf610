package unnamed;

/** Message-info factory; r0 is the shared one. */
public final class ii0 implements vx2 {
    public static final ii0 r0 = new ii0((byte) 0);

    public ii0(byte kind) {
    }
}
