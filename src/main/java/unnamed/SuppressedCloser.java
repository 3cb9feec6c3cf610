/*
 * Closes the resource. If closing throws, that error is attached to cause as suppressed instead of
 * being thrown.
 */
package unnamed;

import java.io.Closeable;

public final class SuppressedCloser {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable e) {
            cause.addSuppressed(e);
        }
    }
}
