package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/** Scope coroutine of coroutineScope {}: completes the caller's continuation. */
public final class d02 extends ScopeCoroutine<Object> {
    public d02(CoroutineContext context, Continuation<Object> continuation) {
        super(context, continuation);
    }
}
