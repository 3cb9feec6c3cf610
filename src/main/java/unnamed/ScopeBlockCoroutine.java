/*
 * ScopeCoroutine subclass with no behavior of its own; it passes the context and the caller's
 * continuation straight to kotlinx's ScopeCoroutine.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/** Scope coroutine of coroutineScope {}: completes the caller's continuation. */
public final class ScopeBlockCoroutine extends ScopeCoroutine<Object> {
    public ScopeBlockCoroutine(CoroutineContext context, Continuation<Object> continuation) {
        // The continuation given here is the one resumed when the scope completes.
        super(context, continuation);
    }
}
