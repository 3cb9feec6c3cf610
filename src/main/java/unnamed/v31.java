package unnamed;

/** Delegate of DelegatingHandler kind 28. */
public final class v31 {
}
