/*
 * Unchecked exception carrying only a message about a bad instant format.
 */
package unnamed;

/** Instant format error. */
public final class InstantParseException extends IllegalArgumentException {
    public InstantParseException(String message) {
        super(message);
    }
}
