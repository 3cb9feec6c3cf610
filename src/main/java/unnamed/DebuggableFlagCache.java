/*
 * Shared static slot for a debuggable flag; it starts null, so unset can be told apart from false.
 */
package unnamed;

public final class DebuggableFlagCache {
    public static Boolean debuggable;
}
