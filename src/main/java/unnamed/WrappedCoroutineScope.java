/*
 * Coroutine scope that can wrap its context in a CoroutineContextHolder; of adapts any scope by
 * reading its context through a method reference.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface WrappedCoroutineScope extends CoroutineScope {
    default CoroutineContextHolder f() {
        return new CoroutineContextHolder(getCoroutineContext());
    }

    static WrappedCoroutineScope of(CoroutineScope scope) {
        return scope::getCoroutineContext;
    }
}
