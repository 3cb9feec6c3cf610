package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

/** Starts block in a scope coroutine undispatched; returns its result or COROUTINE_SUSPENDED. */
public final class UndispatchedStarter {
    /** checkTimeout false ignores the scope's own timeout cancellation (withTimeout's form). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object startUndispatchedOrReturn(ScopeBlockCoroutine scope, boolean checkTimeout, Object receiver, Object block) {
        return checkTimeout ? UndispatchedKt.startUndispatchedOrReturn(scope, receiver, (Function2) block)
                : UndispatchedKt.startUndispatchedOrReturnIgnoreTimeout(scope, receiver, (Function2) block);
    }
}
