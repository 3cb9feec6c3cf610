package unnamed;

/** The camera factory could not be created. */
public class PlayerCreationException extends Exception {
    public PlayerCreationException(Throwable cause) {
        super(cause);
    }
}
