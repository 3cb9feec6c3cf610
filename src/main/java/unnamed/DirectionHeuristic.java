package unnamed;

public interface DirectionHeuristic {
    /** Whether text[0, count) reads right to left. */
    boolean isRtl(int count, CharSequence text);
}
