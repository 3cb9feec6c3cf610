package unnamed;

import android.media.Image;

/** A frame with its own image info in front of the frame it wraps. */
public final class WrappedImageProxy implements ImageProxy {
    public final ImageProxy delegate;
    public final ImageInfo imageInfo;

    public WrappedImageProxy(ImageProxy delegate, ImageInfo imageInfo) {
        this.delegate = delegate;
        this.imageInfo = imageInfo;
    }

    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    @Override
    public Image getImage() {
        return delegate.getImage();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
