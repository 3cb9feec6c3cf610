/*
 * A single shared instance, and it holds no state.
 */
package unnamed;

public final class MessageSchemas {
    public static final MessageSchemas INSTANCE = new MessageSchemas();
}
