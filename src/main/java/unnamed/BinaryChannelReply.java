package unnamed;

import java.nio.ByteBuffer;

/** Binary reply: sends the encoded answer back, or null for none. */
public interface BinaryChannelReply {
    void a(ByteBuffer reply);
}
