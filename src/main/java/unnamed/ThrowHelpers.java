package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throw helpers; each always throws. */
public final class ThrowHelpers {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnexpectedValue(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    /** Reached only on paths the shrinker left without a body. */
    public static void throwUnreachable() {
        throw new IllegalStateException();
    }
}
