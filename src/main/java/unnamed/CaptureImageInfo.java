/*
 * Pairs a capture's metadata with the rotation in degrees that the image reports through
 * ImageInfo.
 */
package unnamed;

public final class CaptureImageInfo implements ImageInfo {
    public final CaptureMetadata captureResult;
    public final int rotationDegrees;

    public CaptureImageInfo(CaptureMetadata captureResult, int rotationDegrees) {
        this.captureResult = captureResult;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
