/*
 * Interface with no members; ui1.b returns values of this type.
 */
package unnamed;

public interface g02 {
}
