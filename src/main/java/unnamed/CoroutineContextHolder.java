package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/** Coroutine context; v(key) is get(key), an interceptor that is not a CoroutineContextElement coming back as InterceptorContextElement. */
public final class CoroutineContextHolder {
    public final CoroutineContext a;

    public CoroutineContextHolder(CoroutineContext a) {
        this.a = a;
    }

    public CoroutineContextElement v(Object key) {
        Object e = a.get((CoroutineContext.Key) key);
        return e instanceof ContinuationInterceptor && !(e instanceof CoroutineContextElement) ? new InterceptorContextElement((ContinuationInterceptor) e) : (CoroutineContextElement) e;
    }
}
