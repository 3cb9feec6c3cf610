/*
 * Marker interface with no methods; CameraHandle.getDetails returns it.
 */
package unnamed;

public interface CameraDetails {}
