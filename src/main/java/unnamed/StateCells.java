/*
 * Factory that wraps an initial value in a new StateCell on each call.
 */
package unnamed;

public final class StateCells {
    public static StateCell create(Object initial) {
        return new StateCell(initial);
    }
}
