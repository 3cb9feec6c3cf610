/*
 * Forwards each value it is invoked with to the listener unchanged and returns Unit; the kind byte
 * is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 6: linear zoom to the listener. */
public final class SingleRefTask implements Function1<Object, Object> {
    public final StateListener listener;

    public SingleRefTask(StateListener listener, byte kind) {
        this.listener = listener;
    }

    @Override
    public Object invoke(Object zoom) {
        listener.onChanged(zoom);
        return Unit.INSTANCE;
    }
}
