package unnamed;

import kotlin.coroutines.Continuation;

/** One suspending step. */
public interface SuspendStep {
    Object a(Continuation<?> continuation);
}
