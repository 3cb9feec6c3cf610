/*
 * AtomicReference of Object, created with a given starting value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicRef extends AtomicReference<Object> {
    public AtomicRef(Object initial) {
        super(initial);
    }
}
