package unnamed;

import java.util.ArrayDeque;

/** Frames taken from a reader; pendingCount counts announced frames not yet taken. */
public final class ImageReaderQueue {
    public final Object lock = new Object();
    public final ArrayDeque<ImageProxy> images = new ArrayDeque<>();
    public int pendingCount;

    public void onImage(ImageReaderProxy reader) {
        ImageProxy image = reader.acquireLatestImage();
        synchronized (lock) {
            pendingCount--;
            if (image != null) {
                images.add(image);
            }
        }
    }
}
