/*
 * Carries the throwable of a failed channel result, which may be null.
 */
package unnamed;

public class ChannelTryFailure {
    public final Throwable a;

    public ChannelTryFailure(Throwable a) {
        this.a = a;
    }
}
