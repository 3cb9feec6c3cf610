package unnamed;

/** Kind 0 (GENERATED) serves generated lite messages; kind 1 serves none. */
public final class BuiltinInfoSource implements MessageInfoSource {
    public static final BuiltinInfoSource GENERATED = new BuiltinInfoSource((byte) 0);
    public final byte kind;

    public BuiltinInfoSource(byte kind) {
        this.kind = kind;
    }
}
