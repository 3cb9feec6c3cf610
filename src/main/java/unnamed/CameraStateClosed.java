package unnamed;

/** Camera closed; i is the error code, if any. */
public final class CameraStateClosed extends CameraState {
    public final Integer i;

    public CameraStateClosed(Integer i) {
        this.i = i;
    }
}
