/*
 * Reader abstraction that hands out its latest image as an ImageProxy.
 */
package unnamed;

public interface ImageReaderProxy {
    ImageProxy acquireLatestImage();
}
