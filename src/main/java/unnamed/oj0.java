package unnamed;

/** Camera feature that can be grouped: a its type, b whether the camera supports it alone. */
public interface oj0 {
    FeatureType a();

    boolean b(ShareData shareData, gi cameraInfo);
}
