/*
 * Single-method function that takes one object and returns an object.
 */
package unnamed;

public interface VoidFunction {
    Object invoke(Object input);
}
