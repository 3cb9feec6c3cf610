/*
 * One suspending call that takes only a continuation and returns its result from f.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object f(Continuation<?> continuation);
}
