package unnamed;

/** The camera can't be reached. */
public class xk extends Exception {
    public xk(Throwable cause) {
        super(cause);
    }
}
