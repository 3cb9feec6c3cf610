package unnamed;

/** Result of opening a camera: its state when open, else the error code. mask: 1 = no state, 2 = no error. */
public final class CameraOpenResult {
    public final CameraDeviceStateHolder a;
    public final Integer b;

    public CameraOpenResult(CameraDeviceStateHolder cameraState, Integer errorCode, int mask) {
        a = (mask & 1) != 0 ? null : cameraState;
        b = (mask & 2) != 0 ? null : errorCode;
    }
}
