package unnamed;

/** Error context of a change list. */
public interface LocalScope {
}
