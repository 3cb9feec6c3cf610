/*
 * Adapts three Android TextDirectionHeuristics to the DirectionHeuristic interface. The adapter
 * reorders the arguments so that isRtl(count, text) checks text from index 0 for count characters.
 * The default uses first-strong detection and falls back to left-to-right.
 */
package unnamed;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public final class DirectionHeuristics {
    public static final DirectionHeuristic DEFAULT_HEURISTIC = of(TextDirectionHeuristics.FIRSTSTRONG_LTR);
    public static final DirectionHeuristic RTL_HEURISTIC = of(TextDirectionHeuristics.RTL);
    public static final DirectionHeuristic LTR_HEURISTIC = of(TextDirectionHeuristics.LTR);

    private static DirectionHeuristic of(TextDirectionHeuristic h) {
        return (count, text) -> h.isRtl(text, 0, count);
    }
}
