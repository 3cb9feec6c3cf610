package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class eu1 {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();
    public static final SharingStarted b = SharingStarted.Companion.getLazily();
}
