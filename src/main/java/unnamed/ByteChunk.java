/*
 * Wraps one protobuf ByteString in a final field.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class ByteChunk {
    public final ByteString bytes;

    public ByteChunk(ByteString bytes) {
        this.bytes = bytes;
    }
}
