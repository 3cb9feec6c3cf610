package unnamed;

/** Camera not opened yet. */
public final class ik extends CameraState {
}
