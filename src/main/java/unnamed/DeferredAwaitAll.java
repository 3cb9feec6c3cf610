/*
 * Static bridge to kotlinx awaitAll: it suspends until every Deferred in the collection completes,
 * and fails as soon as any one of them fails.
 */
package unnamed;

import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.AwaitKt;

public final class DeferredAwaitAll {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object awaitAll(Collection<?> deferreds, Continuation<?> continuation) {
        return AwaitKt.awaitAll((Collection) deferreds, (Continuation) continuation);
    }
}
