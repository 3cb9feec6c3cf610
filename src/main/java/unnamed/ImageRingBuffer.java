/*
 * Keeps frames in a deque next to a separate lock object; removeOldest polls the tail and gets
 * null when the deque is empty.
 */
package unnamed;

import java.util.ArrayDeque;

/** Newest frame first. */
public final class ImageRingBuffer {
    public final Object lock = new Object();
    public final ArrayDeque<ImageProxy> images = new ArrayDeque<>();

    public ImageProxy removeOldest() {
        return images.pollLast();
    }
}
