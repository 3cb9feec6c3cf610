/*
 * Maps an input value to a PendingResult.
 */
package unnamed;

public interface AsyncTransform {
    PendingResult apply(Object input);
}
