/*
 * Suspend lambda that awaits the DeferredSignal held in a. The first call of m passes itself to C
 * as continuation and returns what C returns. A later call is the resume and returns the result it
 * is given.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Suspend lambda, kind 2: awaits the deferred a and returns its value. */
public class AwaitDeferredLambda extends BaseSuspendLambda implements SuspendBlock {
    public final Object a;
    public boolean started;

    public AwaitDeferredLambda(Object a, Continuation continuation, byte kind) {
        super(2, continuation);
        this.a = a;
    }

    @Override
    public Continuation j(Object value, Continuation completion) {
        return new AwaitDeferredLambda(a, completion, (byte) 2);
    }

    @Override
    public Object m(Object result) {
        ResultKt.throwOnFailure(result);
        if (started) {
            return result;
        }
        // Set before calling C, so a resume skips the await instead of starting it twice.
        started = true;
        Object value = ((DeferredSignal) a).C(this);
        return value;
    }
}
