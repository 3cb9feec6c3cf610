package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** A future that has already failed with the given error. */
public final class ImmediateOutcome extends AbstractFuture<Object> implements PendingResult {

    public ImmediateOutcome(Throwable error, byte kind) {
        setException(error);
    }
}
