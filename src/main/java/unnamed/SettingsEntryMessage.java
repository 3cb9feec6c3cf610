/*
 * Protobuf-lite message that declares no fields. Its single default instance is registered when
 * the class loads. dynamicMethod answers op 1 with byte 1, op 4 with a new instance, op 6 with the
 * shared default, and null for any other op.
 */
package unnamed;

public final class SettingsEntryMessage extends GeneratedLiteMessage {
    private static final SettingsEntryMessage DEFAULT_INSTANCE = new SettingsEntryMessage();

    static {
        registerDefaultInstance(SettingsEntryMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int op, GeneratedLiteMessage arg) {
        switch (op) {
            case 1: return (byte) 1;
            case 4: return new SettingsEntryMessage();
            case 6: return DEFAULT_INSTANCE;
            default: return null;
        }
    }
}
