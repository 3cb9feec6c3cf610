package unnamed;

/** Camera closing; a is the error code, if any. */
public final class zj extends CameraState {
    public final Integer a;

    public zj(Integer a) {
        this.a = a;
    }
}
