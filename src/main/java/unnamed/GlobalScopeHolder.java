/*
 * Holds one shared wrapper around kotlinx GlobalScope, created when the class initializes.
 */
package unnamed;

import kotlinx.coroutines.GlobalScope;

public final class GlobalScopeHolder {
    public static final WrappedCoroutineScope GLOBAL_SCOPE = WrappedCoroutineScope.of(GlobalScope.INSTANCE);
}
