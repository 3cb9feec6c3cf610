package unnamed;

/** ArrayEntryList under the name SettingsMessage uses for its repeated message field. */
public final class ItemArrayList extends ArrayEntryList<Object> implements ItemList {
    public static final ItemArrayList EMPTY = new ItemArrayList(new Object[0]);

    public ItemArrayList(Object[] items) {
        super(items);
    }
}
