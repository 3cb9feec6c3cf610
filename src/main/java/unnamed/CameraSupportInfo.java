package unnamed;

/** What a camera supports. */
public interface CameraSupportInfo {
    boolean isVideoStabilizationSupported();

    boolean isPreviewStabilizationSupported();

    /** Whether one session can run the request with these features (ValueHolder kind 2). */
    boolean isSessionSupported(ShareData shareData, ValueHolder features) throws CameraUnreachableException;
}
