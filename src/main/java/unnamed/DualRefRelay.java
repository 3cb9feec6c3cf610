package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 7: torch state to the listener; 2 while the light sensor drives the torch. */
public final class DualRefRelay implements Function1<Object, Object> {
    public final StateListener listener;
    public final CameraController controller;

    public DualRefRelay(StateListener listener, CameraController controller, byte kind) {
        this.listener = listener;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object state) {
        listener.onChanged(controller.lightSensor != null ? 2 : state);
        return Unit.INSTANCE;
    }
}
