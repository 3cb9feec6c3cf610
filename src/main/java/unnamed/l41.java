package unnamed;

/** Delegate of DelegatingHandler kind 11 (rawTypeHierarchy). */
public final class l41 {
}
