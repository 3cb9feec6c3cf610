/*
 * Single-method mapping from one object to another, usable as a lambda target.
 */
package unnamed;

public interface ValueFunction {
    Object compute(Object input);
}
