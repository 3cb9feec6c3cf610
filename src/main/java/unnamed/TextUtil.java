/*
 * startsWith answers false for a null s instead of throwing, and concat joins with +, so a null
 * side becomes the text "null".
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextUtil {
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s != null && StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
