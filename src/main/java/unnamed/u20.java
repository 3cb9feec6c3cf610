package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class u20 {
    public static final CoroutineContext V = EmptyCoroutineContext.INSTANCE;
}
