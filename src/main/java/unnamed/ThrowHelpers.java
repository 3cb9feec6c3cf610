package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throw helpers; each always throws. */
public final class ThrowHelpers {
    public static void m(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void l() {
        throw new NoWhenBranchMatchedException();
    }

    public static void t(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    /** Reached only on paths the shrinker left without a body. */
    public static void a() {
        throw new IllegalStateException();
    }
}
