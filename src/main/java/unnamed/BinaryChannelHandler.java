package unnamed;

import java.nio.ByteBuffer;

/** Binary message handler registered on a messenger channel. */
public interface BinaryChannelHandler {
    void handleBinaryMessage(ByteBuffer message, BinaryChannelReply reply);
}
