/*
 * Coroutine lambda whose single step checks the resumed result and then calls the ProcessOwner's f
 * with itself as the continuation.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Suspend lambda (kind 1) reading the DataStore's state. */
public final class ReadDataStoreLambda extends BaseSuspendLambda implements SuspendBlock {
    private final ProcessOwner store;

    public ReadDataStoreLambda(ProcessOwner store, Continuation<?> continuation, int kind) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public Continuation<?> j(Object value, Continuation<?> continuation) {
        // Starting a run makes a fresh instance tied to the new continuation; the value argument
        // is not kept.
        return new ReadDataStoreLambda(store, continuation, 1);
    }

    @Override
    public Object m(Object result) {
        // Rethrows when the resumed result holds a failure, so f is reached only on success.
        ResultKt.throwOnFailure(result);
        return store.f(this);
    }
}
