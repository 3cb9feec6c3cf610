/*
 * Immutable span record holding a kind (spell-out or locale) and two offsets. For example, start 2
 * and end 5 covers characters 2, 3 and 4.
 */
package unnamed;

/** Accessibility string attribute over [start, end). */
public class SpanSpec {
    public enum Kind { SPELLOUT, LOCALE }

    public final Kind kind;
    public final int start;
    public final int end;

    public SpanSpec(Kind kind, int start, int end) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }
}
