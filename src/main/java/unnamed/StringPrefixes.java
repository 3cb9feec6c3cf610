package unnamed;

public final class StringPrefixes {
    public static boolean k(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
