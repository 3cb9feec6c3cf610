/*
 * Prefix test using regionMatches; with ignoreCase true, "ABc" starts with "ab".
 */
package unnamed;

public final class StringPrefixes {
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
