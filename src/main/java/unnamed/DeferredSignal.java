/*
 * Wraps one CompletableDeferred that has no parent job and exposes it through PendingCompletion
 * and short-named methods. X completes it: the first call returns true, and later calls return
 * false and leave the stored value unchanged. V reports completion. L reads the value, which
 * kotlinx permits only after completion and otherwise throws IllegalStateException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** CompletableDeferred. */
public final class DeferredSignal implements PendingCompletion {
    public final CompletableDeferred a = CompletableDeferredKt.CompletableDeferred(null);

    @Override
    public Object A(SingleArgFunction handler) {
        // The returned DisposableHandle lets the caller remove the handler again before
        // completion.
        return a.invokeOnCompletion((kotlin.jvm.functions.Function1) handler);
    }

    @Override
    public boolean X(Object value) {
        return a.complete(value);
    }

    /** await; the continuation is typed Object so that Kotlin callers pass it explicitly. */
    public Object C(Object continuation) {
        return a.await((Continuation) continuation);
    }

    public boolean V() {
        return a.isCompleted();
    }

    public Object L() {
        return a.getCompleted();
    }
}
