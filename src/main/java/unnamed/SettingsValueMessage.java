/*
 * Protobuf-lite message with no declared fields. Its default instance is registered at class load.
 * dynamicMethod returns byte 1 for op 1, a fresh instance for op 4, the shared default for op 6,
 * and null for every other op.
 */
package unnamed;

public final class SettingsValueMessage extends GeneratedLiteMessage {
    private static final SettingsValueMessage DEFAULT_INSTANCE = new SettingsValueMessage();

    static {
        registerDefaultInstance(SettingsValueMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int op, GeneratedLiteMessage arg) {
        switch (op) {
            case 1: return (byte) 1;
            case 4: return new SettingsValueMessage();
            case 6: return DEFAULT_INSTANCE;
            default: return null;
        }
    }
}
