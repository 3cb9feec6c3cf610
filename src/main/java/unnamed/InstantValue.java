package unnamed;

/** Instant; only ever a parse failure's declared result here. */
public final class InstantValue {
}
