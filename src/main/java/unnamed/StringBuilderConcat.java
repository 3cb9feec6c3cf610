/*
 * Starts a StringBuilder with a and appends the rest. For example, concatIntToBuilder("x=", ";",
 * 3) gives x=3;.
 */
package unnamed;

public final class StringBuilderConcat {
    public static StringBuilder concatToBuilder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /** a, then n, then b. */
    public static StringBuilder concatIntToBuilder(String a, String b, int n) {
        return new StringBuilder(a).append(n).append(b);
    }
}
