package unnamed;

/** Camera not opened yet. */
public final class CameraStateUnopened extends CameraState {
}
