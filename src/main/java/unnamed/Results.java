/*
 * Factory whose immediate method wraps a value in a new DoneResult typed as PendingResult.
 */
package unnamed;

public final class Results {
    public static PendingResult immediate(Object value) {
        return new DoneResult(value);
    }
}
