package unnamed;

/** Video stabilization feature in mode a. */
public final class pc2 implements oj0 {
    public final ModeSetting a;

    public pc2(ModeSetting mode) {
        this.a = mode;
    }

    @Override
    public FeatureType a() {
        return FeatureType.VIDEO_STABILIZATION;
    }

    @Override
    public boolean b(ShareData shareData, gi cameraInfo) {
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
