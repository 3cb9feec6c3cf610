package unnamed;

/** Owner of a hash table whose slots have one control byte each, 8 to a long; a byte below 0x80 marks a full slot. */
public final class ControlOwner {
    public static final class Table {
        public final Object[] keys;
        public final long[] controls;

        public Table(Object[] keys, long[] controls) {
            this.keys = keys;
            this.controls = controls;
        }
    }

    public final Table table;

    public ControlOwner(Table table) {
        this.table = table;
    }
}
