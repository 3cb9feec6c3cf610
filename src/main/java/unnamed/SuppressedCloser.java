package unnamed;

import java.io.Closeable;

public final class SuppressedCloser {
    public static void a(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable e) {
            cause.addSuppressed(e);
        }
    }
}
