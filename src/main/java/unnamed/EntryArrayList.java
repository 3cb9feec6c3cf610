package unnamed;

/** ArrayEntryList under the name SettingsMessage uses, with its shared empty list. */
public final class EntryArrayList extends ArrayEntryList {
    public static final EntryArrayList EMPTY = new EntryArrayList();

    private EntryArrayList() {
        super(new Object[0]);
    }
}
