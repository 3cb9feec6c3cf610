package unnamed;

/** Key of a paused composition scope. */
public interface LookupKey {
}
