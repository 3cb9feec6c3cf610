package unnamed;

/** Image analysis use case. */
public class ImageAnalysisUseCase extends CameraUseCase {
}
