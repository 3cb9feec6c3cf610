/*
 * Empty interface with no methods, serving only as a type.
 */
package unnamed;

public interface ResultValue {
}
