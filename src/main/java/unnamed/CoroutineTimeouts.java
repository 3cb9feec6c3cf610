/*
 * Static bridge to kotlinx withTimeout: it runs block under the untyped continuation and throws
 * TimeoutCancellationException if millis milliseconds pass first.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

public final class CoroutineTimeouts {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withTimeout(long millis, Object block, Continuation<?> continuation) {
        return TimeoutKt.withTimeout(millis, (Function2) block, (Continuation) continuation);
    }
}
