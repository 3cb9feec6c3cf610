package unnamed;

/** Thrown where a value of an impossible form turns up. */
public final class UnexpectedStateException extends RuntimeException {
}
