package unnamed;

/** Video capture use case; c tells whether a use case is one. */
public class VideoCaptureUseCase extends CameraUseCase {
    public static boolean isVideoCapture(CameraUseCase useCase) {
        return useCase instanceof VideoCaptureUseCase;
    }
}
