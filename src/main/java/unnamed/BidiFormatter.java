package unnamed;

import androidx.core.text.TextDirectionHeuristicsCompat;

/** Bidi context and the entry/exit direction estimates of androidx BidiFormatter. */
public final class BidiFormatter {
    public static final String LRM_MARK = "\u200E";
    public static final String RLM_MARK = "\u200F";
    public static final BidiFormatter LTR_INSTANCE = new BidiFormatter(false);
    public static final BidiFormatter RTL_INSTANCE = new BidiFormatter(true);

    public final boolean isRtlContext;

    public BidiFormatter(boolean isRtlContext) {
        this.isRtlContext = isRtlContext;
    }

    /**
     * androidx keeps the estimates private; its unicodeWrap tells them: an LTR context marks text whose
     * entry (exit) is RTL with a leading (trailing) LRM, an RTL context marks LTR ends with an RLM.
     */
    public static int getEntryDirection(String s) {
        if (!wrap(s, false).startsWith(s)) return 1;
        return wrap(s, true).startsWith(s) ? 0 : -1;
    }

    public static int getExitDirection(String s) {
        if (!wrap(s, false).endsWith(s)) return 1;
        return wrap(s, true).endsWith(s) ? 0 : -1;
    }

    private static String wrap(String s, boolean rtl) {
        return androidx.core.text.BidiFormatter.getInstance(rtl)
                .unicodeWrap(s, rtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR);
    }
}
