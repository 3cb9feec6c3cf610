package unnamed;

/** Message-info factory; r0 is the shared one. */
public final class ProtoMessageInfoFactory implements ProtoMessageInfoSource {
    public static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory((byte) 0);

    public ProtoMessageInfoFactory(byte kind) {
    }
}
