package unnamed;

/** Reflection accessor for records, held by bk1.a. */
public final class rc3 {
}
