package unnamed;

/** Applier of a change list. */
public interface GlobalScope {
}
