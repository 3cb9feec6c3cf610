package unnamed;

/** Reply to an incoming channel message. */
public interface ChannelMessageReply {
    void reply(Object answer);
}
