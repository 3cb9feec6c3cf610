package unnamed;

/** Session-support check: throws when the camera can't run the request with these features. */
public final class ig3 {
    public static void a(gi cameraInfo, ShareData shareData, ValueHolder features) throws xk {
        if (!cameraInfo.isSessionSupported(shareData, features)) {
            throw new IllegalArgumentException();
        }
    }
}
