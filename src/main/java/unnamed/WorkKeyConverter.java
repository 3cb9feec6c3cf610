/*
 * Builds a WorkKey from a record's id and generation, rejecting a null record.
 */
package unnamed;

public abstract class WorkKeyConverter {
    public static final WorkKey convert(WorkRecord record) {
        record.getClass();
        return new WorkKey(record.id, record.generation);
    }
}
