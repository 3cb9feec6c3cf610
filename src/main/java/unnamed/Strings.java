/*
 * Null-tolerant equality: two nulls are equal, one null is not.
 */
package unnamed;

import java.util.Objects;

public final class Strings {
    public static boolean equalsAny(String a, String b) {
        return Objects.equals(a, b);
    }
}
