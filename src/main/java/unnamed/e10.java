package unnamed;

/** Empty message-info factory of the second protobuf copy. */
public final class e10 implements vx2 {
    public e10(byte kind) {
    }
}
