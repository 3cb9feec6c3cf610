package unnamed;

import java.nio.ByteBuffer;

/** Message codec: a encodes, b decodes. */
public interface y01 {
    ByteBuffer a(Object message);

    Object b(ByteBuffer message);
}
