package unnamed;

/** Result of opening a camera: its state when open, else the error code. mask: 1 = no state, 2 = no error. */
public final class q91 {
    public final q3 a;
    public final Integer b;

    public q91(q3 cameraState, Integer errorCode, int mask) {
        a = (mask & 1) != 0 ? null : cameraState;
        b = (mask & 2) != 0 ? null : errorCode;
    }
}
