/*
 * Unwraps a channel result: it is returned unchanged unless it is a ChannelTryFailure, which is
 * thrown as IllegalStateException carrying the cause when there is one.
 */
package unnamed;

public final class ChannelResultCheck {
    public static Object getOrThrow(Object result) {
        if (result instanceof ChannelTryFailure) {
            Throwable cause = ((ChannelTryFailure) result).a;
            throw cause != null ? new IllegalStateException(cause) : new IllegalStateException();
        }
        return result;
    }
}
