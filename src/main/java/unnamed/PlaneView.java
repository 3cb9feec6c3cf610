package unnamed;

import java.nio.ByteBuffer;

/** One plane of an image's pixel data. */
public interface PlaneView {
    int getRowStride();

    int getPixelStride();

    ByteBuffer getBuffer();
}
