package unnamed;

/** Message-info factories: kind 0 for generated messages ({@link #b}), kind 1 the empty one. */
public final class ProtoFactory implements TypeFactory {
    public static final TypeFactory GENERATED_MESSAGE_FACTORY = new ProtoFactory((byte) 0);

    public ProtoFactory(byte kind) {
    }
}
