package unnamed;

public final class ig3 {
    public static void a(gi cameraInfo, ShareData shareData, ValueHolder features) throws xk {
        if (!cameraInfo.isSessionSupported(shareData, features)) {
            throw new IllegalArgumentException();
        }
    }
}
