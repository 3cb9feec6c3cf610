/*
 * Callback handed the reader once that reader has an image available.
 */
package unnamed;

public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderProxy reader);
}
