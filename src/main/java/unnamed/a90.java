package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** Loads the sharing-start companion before a WhileSubscribed share begins. */
public final class a90 {
    public static final SharingStarted.Companion a = SharingStarted.Companion;
}
