package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** A future that has already failed with the given error. */
public final class ImmediateOutcome extends AbstractFuture<Object> implements PendingResult {
    public final byte kind;

    public ImmediateOutcome(Throwable error, byte kind) {
        this.kind = kind;
        setException(error);
    }
}
