/*
 * Builds a display label for a camera id by putting "CameraId-" in front of it.
 */
package unnamed;

public final class CameraIdLabel {
    public static String label(String id) {
        return "CameraId-" + id;
    }
}
