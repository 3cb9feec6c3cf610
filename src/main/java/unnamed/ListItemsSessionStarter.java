package unnamed;

import kotlin.coroutines.Continuation;

/** Starts a list-items session (suspending). */
public interface ListItemsSessionStarter {
    Object b(Continuation<?> continuation);
}
