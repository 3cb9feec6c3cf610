/*
 * One shared dispatcher instance that adds nothing to BaseDispatcher.
 */
package unnamed;

public final class EmptyDispatcher extends BaseDispatcher {
    public static final EmptyDispatcher INSTANCE = new EmptyDispatcher();
}
