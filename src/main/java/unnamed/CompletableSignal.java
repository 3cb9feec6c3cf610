/*
 * Signal backed by a CompletableDeferred of Unit: isDone reports whether it has completed, and
 * finish completes it with Unit, ignores its argument, and returns false if it was already
 * complete.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** RunOnce completion over a CompletableDeferred that waiters can await. */
public final class CompletableSignal implements Signal {
    public final CompletableDeferred<Unit> deferred = CompletableDeferredKt.CompletableDeferred(null);

    @Override
    public boolean isDone() {
        return deferred.isCompleted();
    }

    @Override
    public boolean finish(Object value) {
        return deferred.complete(Unit.INSTANCE);
    }
}
