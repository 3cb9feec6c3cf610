package unnamed;

/** Camera closed; i is the error code, if any. */
public final class yj extends CameraState {
    public final Integer i;

    public yj(Integer i) {
        this.i = i;
    }
}
