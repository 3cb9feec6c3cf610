package unnamed;

/** Bidi context and the entry/exit direction estimates of androidx BidiFormatter. */
public final class BidiFormatter {
    public static final String LRM_MARK = "\u200E";
    public static final String RLM_MARK = "\u200F";
    public static final BidiFormatter LTR_INSTANCE = new BidiFormatter(false);
    public static final BidiFormatter RTL_INSTANCE = new BidiFormatter(true);
    private static final int LTR = -1, UNKNOWN = 0, RTL = 1;

    public final boolean isRtlContext;

    public BidiFormatter(boolean isRtlContext) {
        this.isRtlContext = isRtlContext;
    }

    /** Direction of the first strong character outside any embedding, else of the first embedding. */
    public static int getEntryDirection(String s) {
        int level = 0, levelDir = UNKNOWN, firstLevel = 0, i = 0;
        while (i < s.length() && firstLevel == 0) {
            int cp = s.codePointAt(i);
            i += Character.charCount(cp);
            byte d = Character.getDirectionality(cp);
            int open = opener(d);
            if (open != UNKNOWN) {
                level++;
                levelDir = open;
            } else if (d == Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT) {
                level--;
                levelDir = UNKNOWN;
            } else if (d != Character.DIRECTIONALITY_BOUNDARY_NEUTRAL) {
                int strong = strong(d);
                if (strong != UNKNOWN && level == 0) return strong;
                firstLevel = level;
            }
        }
        if (firstLevel == 0) return UNKNOWN;
        if (levelDir != UNKNOWN) return levelDir;
        // Walk back to the embedding that opened the first non-empty level.
        while (i > 0) {
            int cp = s.codePointBefore(i);
            i -= Character.charCount(cp);
            byte d = Character.getDirectionality(cp);
            int open = opener(d);
            if (open != UNKNOWN) {
                if (firstLevel == level) return open;
                level--;
            } else if (d == Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT) {
                level++;
            }
        }
        return UNKNOWN;
    }

    /** Direction of the last strong character outside any embedding, else of the last embedding. */
    public static int getExitDirection(String s) {
        int level = 0, lastLevel = 0, i = s.length();
        while (i > 0) {
            int cp = s.codePointBefore(i);
            i -= Character.charCount(cp);
            byte d = Character.getDirectionality(cp);
            int open = opener(d), strong = strong(d);
            if (open != UNKNOWN) {
                if (lastLevel == level) return open;
                level--;
            } else if (d == Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT) {
                level++;
            } else if (d != Character.DIRECTIONALITY_BOUNDARY_NEUTRAL) {
                if (strong != UNKNOWN && level == 0) return strong;
                if (lastLevel == 0) lastLevel = level;
            }
        }
        return UNKNOWN;
    }

    private static int strong(byte d) {
        if (d == Character.DIRECTIONALITY_LEFT_TO_RIGHT) return LTR;
        boolean rtl = d == Character.DIRECTIONALITY_RIGHT_TO_LEFT || d == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
        return rtl ? RTL : UNKNOWN;
    }

    private static int opener(byte d) {
        if (d == Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING || d == Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE) return LTR;
        boolean rtl = d == Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING || d == Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE;
        return rtl ? RTL : UNKNOWN;
    }
}
