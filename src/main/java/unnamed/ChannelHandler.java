package unnamed;

/** BasicMessageChannel handler: answers one decoded message through the reply holder. */
public interface ChannelHandler {
    void onMethodCall(Object message, TaggedHolder reply);
}
