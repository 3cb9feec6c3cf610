/*
 * Holds two CameraManagerRef values, a and b, fixed at construction.
 */
package unnamed;

public final class CameraManagerPair {
    public final CameraManagerRef a;
    public final CameraManagerRef b;

    public CameraManagerPair(CameraManagerRef a, CameraManagerRef b) {
        this.a = a;
        this.b = b;
    }
}
