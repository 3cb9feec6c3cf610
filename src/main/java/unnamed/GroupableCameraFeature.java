package unnamed;

/** Camera feature that can be grouped: a its type, b whether the camera supports it alone. */
public interface GroupableCameraFeature {
    FeatureType a();

    boolean b(ShareData shareData, CameraSupportInfo cameraInfo);
}
