/*
 * Throws IllegalArgumentException when the camera reports the share data and features as
 * unsupported, and returns normally otherwise. A CameraUnreachableException from the check itself
 * propagates to the caller.
 */
package unnamed;

public final class SessionSupportCheck {
    public static void requireSessionSupported(CameraSupportInfo cameraInfo, ShareData shareData, ValueHolder features) throws CameraUnreachableException {
        if (!cameraInfo.isSessionSupported(shareData, features)) {
            throw new IllegalArgumentException();
        }
    }
}
