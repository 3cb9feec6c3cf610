package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendDispatcher {
    /** Compiled suspend function: returns the result or COROUTINE_SUSPENDED. */
    Object dispatch(Object value, Continuation continuation);
}
