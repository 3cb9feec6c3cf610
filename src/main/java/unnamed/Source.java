package unnamed;

/** A value source picked by FirstAvailableCollector. */
public interface Source {
}
