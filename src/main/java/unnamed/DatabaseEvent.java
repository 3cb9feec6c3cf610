/*
 * Database lifecycle events; entries holds every value in declaration order.
 */
package unnamed;

public enum DatabaseEvent {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN;

    private static final EntryList entries = new ArrayEntryList(values());
}
