/*
 * Interface extending l02 with a single method, b, that returns a g02.
 */
package unnamed;

public interface ui1 extends l02 {
    g02 b();
}
