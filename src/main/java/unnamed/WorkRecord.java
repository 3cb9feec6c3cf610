/*
 * Immutable pair of an id string and a generation number, both fixed by the constructor.
 */
package unnamed;

/** WorkSpec identity. */
public final class WorkRecord {
    public final String id;
    public final int generation;

    public WorkRecord(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }
}
