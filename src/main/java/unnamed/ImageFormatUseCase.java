package unnamed;

/** Image capture use case. */
public class ImageFormatUseCase extends CameraUseCase {
}
