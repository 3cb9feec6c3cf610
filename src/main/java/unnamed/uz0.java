package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class uz0 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
