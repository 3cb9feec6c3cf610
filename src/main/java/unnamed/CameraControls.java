/*
 * Marker interface with no methods; CameraHandle.getControl returns it.
 */
package unnamed;

public interface CameraControls {}
