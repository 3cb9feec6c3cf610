/*
 * Interface of a bound camera, giving its details and control objects.
 */
package unnamed;

public interface CameraHandle {
    CameraDetails getDetails();

    CameraControls getControl();
}
