package unnamed;

import kotlinx.coroutines.GlobalScope;

public final class GlobalScopeHolder {
    public static final WrappedCoroutineScope V = WrappedCoroutineScope.of(GlobalScope.INSTANCE);
}
