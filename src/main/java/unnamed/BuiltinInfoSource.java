package unnamed;

/** Schema-info source of generated lite messages (GENERATED) or of the shared codec. */
public final class BuiltinInfoSource implements MessageInfoSource {
    public static final BuiltinInfoSource GENERATED = new BuiltinInfoSource((byte) 0);

    public BuiltinInfoSource(byte kind) {
    }
}
