package unnamed;

import android.graphics.ImageDecoder;

/** Decodes into software memory, so the bitmap's pixels can be read back. */
public final class DecoderListener implements ImageDecoder.OnHeaderDecodedListener {
    public DecoderListener(ValueHolder decoder) {
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
