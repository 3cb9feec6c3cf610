/*
 * Lite message type holding a name, a value, an enabled flag and two lists, with its generic
 * behavior routed through dynamicMethod. That method maps operation codes to the memoized
 * initialization flag, a fresh instance, a builder, the shared default instance or schema info.
 * The static block registers the default instance with LiteMessage, so lookups by class can find
 * it.
 */
package unnamed;

public final class SettingsMessage extends LiteMessage implements MessageView {

    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();

    private int bitField0_;
    private ItemList items = ItemArrayList.EMPTY;
    private EntryList entries = EntryArrayList.EMPTY;
    private UnknownFields unknownFields;
    private byte memoizedIsInitialized = 2;
    private boolean enabled = true;
    private String name = "";
    private String value = "";

    // Dispatches on the requested operation kind; unknown kinds update the initialization flag.
    @Override
    public final Object dynamicMethod(int operation, LiteMessage argument) {

        int initialized;
        // Cases are keyed on operation minus one: 1 returns the flag, 3 the schema info, 4 a new
        // message, 5 a builder and 6 the default.
        switch (operation - 1) {
            case 0: {
                return (memoizedIsInitialized);
            }
            case 3: {
                return new SettingsMessage();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 2: {
                return new SchemaInfo((DEFAULT_INSTANCE), "", new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                });
            }
            default: {
                break;
            }
        }

        // Any other code, such as 2, stores 1 in the flag when an argument is given and 0
        // otherwise, then returns null.
        if (argument == null) {
            initialized = 0;
        } else {
            initialized = 1;
        }

        memoizedIsInitialized = (byte) initialized;
        return null;
    }

    static {
        LiteMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

}
