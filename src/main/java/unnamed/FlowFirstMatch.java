/*
 * Java entry to kotlinx first with a predicate, returning the first matching value; the untyped
 * predicate is cast to Function2, so any other object throws ClassCastException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowFirstMatch {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object first(Flow<?> flow, Object predicate, Continuation<?> continuation) {
        return FlowKt.first(flow, (Function2) predicate, (Continuation) continuation);
    }
}
