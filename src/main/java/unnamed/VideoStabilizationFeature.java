/*
 * b tells whether the camera supports the chosen mode: ON needs video stabilization support,
 * PREVIEW needs preview stabilization support, and any other mode counts as supported.
 */
package unnamed;

/** Video stabilization feature in mode a. */
public final class VideoStabilizationFeature implements GroupableCameraFeature {
    public final ModeSetting a;

    public VideoStabilizationFeature(ModeSetting mode) {
        this.a = mode;
    }

    @Override
    public FeatureType a() {
        return FeatureType.VIDEO_STABILIZATION;
    }

    @Override
    public boolean b(ShareData shareData, CameraSupportInfo cameraInfo) {
        // A null mode throws NullPointerException here.
        switch (a) {
            case ON:
                return cameraInfo.isVideoStabilizationSupported();
            case PREVIEW:
                return cameraInfo.isPreviewStabilizationSupported();
            default:
                return true;
        }
    }
}
