package unnamed;

import kotlinx.coroutines.GlobalScope;

public final class vh0 {
    public static final wt V = wt.of(GlobalScope.INSTANCE);
}
