package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendCaller {
    /** Compiled suspend function: returns the result or COROUTINE_SUSPENDED. */
    Object invoke(Object value, int flags, long time, Continuation continuation);
}
