package unnamed;

import java.util.Objects;

public final class Strings {
    /** Null-safe equality. */
    public static boolean equalsAny(String a, String b) {
        return Objects.equals(a, b);
    }
}
