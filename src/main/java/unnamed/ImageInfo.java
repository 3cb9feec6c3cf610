/*
 * Exposes per-image metadata; here only the rotation in degrees.
 */
package unnamed;

public interface ImageInfo {
    int getRotationDegrees();
}
