package unnamed;

import java.nio.ByteBuffer;

/** Binary message handler registered on a messenger channel. */
public interface jb {
    void handleBinaryMessage(ByteBuffer message, fv reply);
}
