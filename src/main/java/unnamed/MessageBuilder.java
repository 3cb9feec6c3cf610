package unnamed;

/** Builder of SettingsMessage: edits a fresh instance made from the default one. */
public final class MessageBuilder {
    public final SettingsMessage defaultInstance;
    public SettingsMessage instance;

    public MessageBuilder(SettingsMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        instance = (SettingsMessage) defaultInstance.dynamicMethod(4, null);
    }
}
