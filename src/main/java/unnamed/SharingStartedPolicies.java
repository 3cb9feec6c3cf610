package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharingStartedPolicies {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();
    public static final SharingStarted b = SharingStarted.Companion.getLazily();
}
