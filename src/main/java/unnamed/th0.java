package unnamed;

import kotlin.coroutines.Continuation;

/** Starts a list-items session (suspending). */
public interface th0 {
    Object b(Continuation<?> continuation);
}
