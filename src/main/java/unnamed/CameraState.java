/*
 * Abstract base with no members that the camera state classes extend.
 */
package unnamed;

public abstract class CameraState {}
