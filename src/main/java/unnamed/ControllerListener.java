/*
 * Listener function whose kind decides its job. Kind 0 turns a DeviceOrientation into a name and
 * passes it to the controller's orientation listener, if one is set. Any other kind treats the
 * value as camera state, and for anything that isn't open it stops and drops the controller's
 * light sensor. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: device orientation to the controller listener. Kind 1: camera state; a closed camera stops the light sensor. */
public final class ControllerListener implements Function1<Object, Object> {
    public final CameraController controller;
    public final byte kind;

    public ControllerListener(CameraController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            if (controller.orientationListener != null) {
                controller.orientationListener.onChanged(OrientationFormat.toName((DeviceOrientation) value));
            }
        } else if (!(value instanceof CameraStateOpen) && controller.lightSensor != null) {
            controller.lightSensor.stop();
            // Set to null so that later non-open states don't stop the same sensor again.
            controller.lightSensor = null;
        }
        return Unit.INSTANCE;
    }
}
