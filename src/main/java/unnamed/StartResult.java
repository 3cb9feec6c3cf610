/*
 * Immutable result of starting the scanner. The constructor fills every value once, and callers
 * read them through public final fields.
 */
package unnamed;

/** What a scanner start reports: preview size, orientation, sensor rotation, texture, torch, cameras. */
public final class StartResult {
    /**
     * Preview dimensions are kept as doubles, not ints.
     */
    public final double width;
    public final double height;
    public final String orientation;
    public final int sensorRotation;
    public final boolean handlesCropAndRotation;
    public final int torchState;
    public final long textureId;
    public final int cameraCount;
    /**
     * Boxed Integer, so unlike the other int values it may be null.
     */
    public final Integer lensFacing;

    public StartResult(double width, double height, String orientation, int sensorRotation, boolean handlesCropAndRotation, int torchState, long textureId, int cameraCount, Integer lensFacing) {
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.sensorRotation = sensorRotation;
        this.handlesCropAndRotation = handlesCropAndRotation;
        this.torchState = torchState;
        this.textureId = textureId;
        this.cameraCount = cameraCount;
        this.lensFacing = lensFacing;
    }
}
