/*
 * Maps one input object to an output object through applyVoid.
 */
package unnamed;

public interface FunctionAdapter {
    Object applyVoid(Object input);
}
