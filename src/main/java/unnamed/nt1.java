package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/** Coroutine context; v(key) is get(key), an interceptor that is not an lt coming back as pt. */
public final class nt1 {
    public final CoroutineContext a;

    public nt1(CoroutineContext a) {
        this.a = a;
    }

    public lt v(Object key) {
        Object e = a.get((CoroutineContext.Key) key);
        return e instanceof ContinuationInterceptor && !(e instanceof lt) ? new pt((ContinuationInterceptor) e) : (lt) e;
    }
}
