package unnamed;

import kotlin.coroutines.Continuation;

/** One suspending step. */
public interface xp0 {
    Object a(Continuation<?> continuation);
}
