/*
 * Appends an int to a prefix, so prefixed(3, "id") gives "id3".
 */
package unnamed;

public final class TextJoin {
    private TextJoin() {
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
