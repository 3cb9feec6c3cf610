/*
 * Shaped as a coroutine block taking a scope and a continuation, but invoke never suspends. It
 * evaluates result synchronously, turns an Exception into Result.Failure, and passes the value
 * through ResultBoxing.box to pending. The continuation and kind constructor arguments are not
 * stored.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Kind 4: computes the result and hands it, boxed, to the pending callback. */
public final class DeliverBlock implements Function2<Object, Object, Object> {
    public final CallbackFunction pending;
    public final ResultLambda result;

    public DeliverBlock(CallbackFunction pending, ResultLambda result, Continuation continuation, byte kind) {
        this.pending = pending;
        this.result = result;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object raw;
        // Only Exception is caught; an Error propagates out of invoke, and pending is then never
        // called.
        try {
            raw = result.invoke();
        } catch (Exception e) {
            raw = new Result.Failure(e);
        }
        pending.invoke(ResultBoxing.box(raw));
        return Unit.INSTANCE;
    }
}
