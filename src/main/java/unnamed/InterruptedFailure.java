/*
 * Unchecked exception wrapping an InterruptedException; its message is the cause's toString.
 */
package unnamed;

public final class InterruptedFailure extends RuntimeException {
    public InterruptedFailure(InterruptedException cause) {
        super(cause);
    }
}
