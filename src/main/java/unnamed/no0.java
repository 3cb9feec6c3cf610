package unnamed;

/** Result of parsing an Instant. */
public interface no0 {
    jo0 toInstant();
}
