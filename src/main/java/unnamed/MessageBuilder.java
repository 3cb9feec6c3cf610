package unnamed;

/** Builder of SettingsMessage. */
public final class MessageBuilder {
    public MessageBuilder(SettingsMessage defaultInstance) {
    }
}
