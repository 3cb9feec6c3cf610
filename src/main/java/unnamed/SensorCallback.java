/*
 * Turns each ambient light reading into a torch command: below DARK_LUX the torch should be on,
 * otherwise off. Nothing happens while no camera is bound.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1: ambient light (lux) switches the torch on in the dark and off otherwise. */
public final class SensorCallback implements Function1<Object, Object> {
    public static final float DARK_LUX = 10f;
    public final CameraController controller;

    public SensorCallback(CameraController controller, byte kind) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object lux) {
        BoundCamera camera = controller.camera;
        if (camera != null) {
            // For example, 4.5 lux gives 1 and 10 lux gives 0.
            int on = (Float) lux < DARK_LUX ? 1 : 0;
            // enableTorch is called only when the reported torch state value differs from the
            // wanted one.
            if (!Integer.valueOf(on).equals(camera.camera.getTorchState().getValue())) {
                ((CameraControlImpl) camera.getControl()).enableTorch(on == 1);
            }
        }
        return Unit.INSTANCE;
    }
}
