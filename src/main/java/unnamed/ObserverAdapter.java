/*
 * Wraps a Kotlin Function1 and forwards each onChanged value to it; a listener of any other type
 * fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter {
    public final Object listener;

    public ObserverAdapter(Object listener) {
        this.listener = listener;
    }

    public void onChanged(Object value) {
        ((Function1) listener).invoke(value);
    }
}
