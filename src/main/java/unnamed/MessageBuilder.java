/*
 * Constructed from a SettingsMessage default instance; keeps no state.
 */
package unnamed;

public final class MessageBuilder {
    public MessageBuilder(SettingsMessage defaultInstance) {
    }
}
