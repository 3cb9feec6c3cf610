/*
 * Lite message with no fields. Its default instance is registered when the class initializes, so
 * lookups by class find that one shared instance.
 */
package unnamed;

/** Nested lite message with no fields of its own here. */
public final class NestedInfoProto extends LiteProtoMessage {
    private static final NestedInfoProto DEFAULT_INSTANCE = new NestedInfoProto();

    static {
        registerDefaultInstance(NestedInfoProto.class, DEFAULT_INSTANCE);
    }

    public static NestedInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int op, LiteProtoMessage arg) {
        switch (op) {
            // Op 1 returns byte 1, so the message always reports as initialized.
            case 1: return (byte) 1;
            // Op 4 returns a fresh instance and op 6 the shared default; every other op, including
            // 5, returns null.
            case 4: return new NestedInfoProto();
            case 6: return DEFAULT_INSTANCE;
            default: return null;
        }
    }
}
