package unnamed;

/** Camera image. */
public interface CameraImage {
    void close();
}
