package unnamed;

/** Entry of a paused-scope table. */
public interface TableEntry {
}
