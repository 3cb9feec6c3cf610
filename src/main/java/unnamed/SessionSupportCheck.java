package unnamed;

public final class SessionSupportCheck {
    public static void a(CameraSupportInfo cameraInfo, ShareData shareData, ValueHolder features) throws CameraUnreachableException {
        if (!cameraInfo.isSessionSupported(shareData, features)) {
            throw new IllegalArgumentException();
        }
    }
}
