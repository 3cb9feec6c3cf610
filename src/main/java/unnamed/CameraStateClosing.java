package unnamed;

/** Camera closing; a is the error code, if any. */
public final class CameraStateClosing extends CameraState {
    public final Integer a;

    public CameraStateClosing(Integer a) {
        this.a = a;
    }
}
