package unnamed;

/** The camera can't be reached. */
public class CameraUnreachableException extends Exception {
    public CameraUnreachableException(Throwable cause) {
        super(cause);
    }
}
