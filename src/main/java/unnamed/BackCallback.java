package unnamed;

/** A back input callback registered with the BackDispatcher. */
public interface BackCallback {
}
