package unnamed;

public final class TextTruncator {
    /** The first max characters followed by "..." when the text is longer. */
    public static String truncate(int max, String text) {
        return text.length() <= max ? text : text.substring(0, max) + "...";
    }
}
