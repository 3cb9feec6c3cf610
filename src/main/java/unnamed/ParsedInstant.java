package unnamed;

/** Result of parsing an Instant. */
public interface ParsedInstant {
    InstantValue toInstant();
}
