package unnamed;

import kotlin.coroutines.Continuation;

/** One suspending step. */
public interface z52 {
    Object f(Continuation<?> continuation);
}
