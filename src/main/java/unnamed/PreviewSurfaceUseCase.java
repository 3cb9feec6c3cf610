package unnamed;

/** Preview use case. */
public class PreviewSurfaceUseCase extends CameraUseCase {
}
