/*
 * Wraps a camera frame: its info, the underlying media Image, and close.
 */
package unnamed;

public interface ImageProxy {
    ImageInfo getImageInfo();

    android.media.Image getImage();

    void close();
}
