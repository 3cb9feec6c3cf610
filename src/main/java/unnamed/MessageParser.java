package unnamed;

/** Role picked by kind; kind 24 builds on a fresh instance of the given default message. */
public final class MessageParser {
    public final Object target;
    public final byte kind;
    public Object instance;

    public MessageParser(Object target, byte kind) {
        if (kind != 24) throw new IllegalArgumentException("kind " + kind);
        this.target = target;
        this.kind = kind;
        instance = ((GeneratedLiteMessage) target).dynamicMethod(4, null);
    }
}
