/*
 * Camera handle bound to one CameraInstance; it forwards requests for details and control to that
 * instance.
 */
package unnamed;

public final class BoundCamera implements CameraHandle {
    public final CameraInstance camera;

    public BoundCamera(CameraInstance camera) {
        this.camera = camera;
    }

    @Override
    public CameraDetails getDetails() {
        return camera.getDetails();
    }

    @Override
    public CameraControls getControl() {
        return camera.getControl();
    }
}
