/*
 * Keeps the kotlinx Eagerly and Lazily sharing policies as constants for Java callers.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharingStartedPolicies {
    public static final SharingStarted EAGERLY = SharingStarted.Companion.getEagerly();
    public static final SharingStarted LAZILY = SharingStarted.Companion.getLazily();
}
