/*
 * Holds one static int, flags, shared across the whole process and starting at zero.
 */
package unnamed;

public final class ProtoRuntimeState {
    public static int flags;
}
