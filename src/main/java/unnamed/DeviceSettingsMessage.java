/*
 * Lite message type whose shared default instance is created and registered with
 * GeneratedLiteMessage when the class loads. dynamicMethod answers the framework's numbered
 * requests for that default, a new instance, a parser or schema info. A new instance starts with
 * empty list fields, empty strings and memoizedHash -1.
 */
package unnamed;

public final class DeviceSettingsMessage extends GeneratedLiteMessage implements LiteMessageOrBuilder {
    private static final DeviceSettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int bitField1;
    private int count;
    private SettingsValueMessage lastValue;
    private int level;
    private int memoizedHash;
    private IntListField settingsList;
    private FlagListField flagList;
    private int mode;
    private String label;
    private String name;

    static {
        DeviceSettingsMessage message = new DeviceSettingsMessage();
        DEFAULT_INSTANCE = message;
        GeneratedLiteMessage.registerDefaultInstance(DeviceSettingsMessage.class, message);
    }

    public DeviceSettingsMessage() {
        this.settingsList = IntListImpl.EMPTY;
        this.memoizedHash = -1;
        this.label = "";
        this.flagList = FlagListImpl.EMPTY;
        this.name = "";
    }

    /**
     * Dispatches on method-1: method 1 returns byte 1, method 3 schema info, method 4 a new
     * instance, method 5 a parser and method 6 the default instance. Methods 2 and 7 or above
     * return null.
     */
    @Override
    public final Object dynamicMethod(int method, GeneratedLiteMessage arg) {
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i == 3) {
                return new DeviceSettingsMessage();
            }
            if (i == 4) {
                return new MessageParser(DEFAULT_INSTANCE, (byte) 24);
            }
            if (i != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SettingsEnumVerifiers.ENTRY_VERIFIER, "", SettingsEntryMessage.class, "", "", "", "", SettingsEnumVerifiers.MODE_VERIFIER, "", SettingsEnumVerifiers.LEVEL_VERIFIER, "", "", "", SettingsEnumVerifiers.STATE_VERIFIER});
    }
}
