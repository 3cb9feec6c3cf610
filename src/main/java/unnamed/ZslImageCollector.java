/*
 * Holds one ImageRingBuffer, created with the object and never reassigned.
 */
package unnamed;

public final class ZslImageCollector {
    public final ImageRingBuffer ringBuffer = new ImageRingBuffer();
}
