/*
 * Wraps a Guava AbstractFuture so that its protected set and setException can be called from
 * outside. a completes the future with a value and c completes it with a failure; each returns
 * false if the future was already completed.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** Completer of a future: a sets the value, c the failure. */
public final class CameraListCallback {
    public final Settable future = new Settable();

    public boolean a(Object value) {
        return future.set(value);
    }

    public boolean c(Throwable error) {
        return future.setException(error);
    }

    public static final class Settable extends AbstractFuture<Object> implements PendingResult {
        @Override
        public boolean set(Object value) {
            return super.set(value);
        }

        @Override
        public boolean setException(Throwable error) {
            return super.setException(error);
        }
    }
}
