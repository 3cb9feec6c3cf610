/*
 * Static bridges from untyped callers to the kotlinx.coroutines builders. Each method casts its
 * Object arguments to the library types and returns whatever BuildersKt returns. withContext also
 * unwraps a CoroutineContextHolder. async reads a bit mask to swap in the library defaults.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Coroutine builders: d withContext, b launch, a async (mask bit 1 = default context, 2 = default start). */
public final class CoroutineBuilders {
    public static Object withContext(Object context, Object block, Continuation continuation) {
        // A scope's context (WrappedCoroutineScope.f()) comes as a CoroutineContextHolder.
        CoroutineContext c = context instanceof CoroutineContextHolder ? ((CoroutineContextHolder) context).a : (CoroutineContext) context;
        // The result follows the suspend-function convention: either the block's value or the
        // coroutine suspension marker when the call suspends.
        return BuildersKt.withContext(c, (Function2) block, continuation);
    }

    public static Object launch(Object scope, Object context, CoroutineStartMode start, Object block) {
        // Unlike async there is no mask here, so the caller must pass a real context and a
        // non-null start; the start is turned into the kotlinx enum by name through k().
        return BuildersKt.launch((CoroutineScope) scope, (CoroutineContext) context, start.k(), (Function2) block);
    }

    public static Object async(Object scope, Object context, Object start, Object block, int mask) {
        // Example: mask 3 ignores both passed values and uses EmptyCoroutineContext with
        // CoroutineStart.DEFAULT. Mask 1 keeps the given start, which must then be a
        // CoroutineStartMode.
        CoroutineContext c = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        CoroutineStart s = (mask & 2) != 0 ? CoroutineStart.DEFAULT : ((CoroutineStartMode) start).k();
        return BuildersKt.async((CoroutineScope) scope, c, s, (Function2) block);
    }
}
