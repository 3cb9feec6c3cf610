/*
 * AtomicReference subclass seeded with an initial value; it adds no behaviour.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateCell extends AtomicReference<Object> {
    public StateCell(Object initial) {
        super(initial);
    }
}
