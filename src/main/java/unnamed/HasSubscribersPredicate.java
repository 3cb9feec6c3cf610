/*
 * A SuspendPredicate built with the caller's arity and continuation and a fixed byte argument of
 * 1.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class HasSubscribersPredicate extends SuspendPredicate {
    public HasSubscribersPredicate(int arity, Continuation<?> continuation) {
        super(arity, continuation, (byte) 1);
    }
}
