/*
 * Mutable generic box whose current value is null until assigned.
 */
package unnamed;

public final class ResultBox<T> {
    public T current;
}
