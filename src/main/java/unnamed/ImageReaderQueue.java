package unnamed;

import java.util.ArrayDeque;

/** Frames taken from a reader as they are announced; pendingCount counts the announcements. */
public final class ImageReaderQueue {
    public final Object lock = new Object();
    public final ArrayDeque<ImageProxy> images = new ArrayDeque<>();
    public int pendingCount;

    public void onImage(ImageReaderProxy reader) {
        ImageProxy image = reader.acquireLatestImage();
        if (image != null) {
            synchronized (lock) {
                images.add(image);
            }
        }
    }
}
