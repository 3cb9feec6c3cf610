package unnamed;

/** Use case; o is its session config. */
public abstract class CameraUseCase {
    public CameraSessionConfig o;
}
