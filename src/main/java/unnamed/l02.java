/*
 * Interface with no members; ui1 extends it.
 */
package unnamed;

public interface l02 {
}
