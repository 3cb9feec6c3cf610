/*
 * Class with a five-argument constructor and no fields or methods.
 */
package unnamed;

/** Options record. */
public final class wm1 {
    public wm1(int a, boolean b, boolean c, int d, int e) {
    }
}
