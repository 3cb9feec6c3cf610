package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The empty coroutine context. */
public final class u20 {
    public static final CoroutineContext V = EmptyCoroutineContext.INSTANCE;
}
