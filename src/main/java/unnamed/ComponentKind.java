/*
 * Enumerates five component kinds and caches their entries in $ENTRIES.
 */
package unnamed;

public enum ComponentKind {
    ACTIVITY, BROADCAST, SERVICE, FOREGROUND_SERVICE, CALLBACK;

    private static final EntryList $ENTRIES = new ArrayEntryList(values());
}
