package unnamed;

public final class TextSearch {
    /** Index of c in text from start, or -1; mask is the unused Kotlin defaults mask. */
    public static int indexOf(CharSequence text, char c, int start, int mask) {
        return text.toString().indexOf(c, start);
    }
}
