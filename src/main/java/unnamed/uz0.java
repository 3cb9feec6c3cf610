package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Main-thread dispatcher. */
public final class uz0 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
