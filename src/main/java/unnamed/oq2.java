package unnamed;

import java.io.Closeable;

/** Closes after a failure, adding a close failure to the cause as suppressed. */
public final class oq2 {
    public static void a(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable e) {
            cause.addSuppressed(e);
        }
    }
}
