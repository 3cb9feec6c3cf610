package unnamed;

import java.nio.ByteBuffer;

/** Kind 0: decodes a channel's binary reply with the channel codec and hands it on. */
public final class ReplyAdapter implements BinaryChannelReply {
    public final NotificationActionHelper channel;
    public final ChannelReply callback;

    public ReplyAdapter(NotificationActionHelper channel, ChannelReply callback, byte kind) {
        this.channel = channel;
        this.callback = callback;
    }

    @Override
    public void a(ByteBuffer reply) {
        callback.onKeyEventHandled(((MessageEncoder) channel.getLock()).b(reply));
    }
}
