/*
 * Static bridge to kotlinx delay: it suspends the calling coroutine for millis milliseconds
 * through the untyped continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class CoroutineDelay {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object delay(long millis, Continuation<?> continuation) {
        return DelayKt.delay(millis, (Continuation) continuation);
    }
}
