/*
 * Mutable static int shared by its users; it starts at zero.
 */
package unnamed;

public final class DurationFlags {
    public static int state;
}
