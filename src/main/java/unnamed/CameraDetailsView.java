/*
 * Base view that holds the CameraInstance whose details it stands for.
 */
package unnamed;

public class CameraDetailsView {
    public final CameraInstance source;

    public CameraDetailsView(CameraInstance source) {
        this.source = source;
    }
}
