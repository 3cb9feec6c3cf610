/*
 * CameraDetailsView that also serves as CameraDetails for one camera instance.
 */
package unnamed;

public final class CameraDetailsAdapter extends CameraDetailsView implements CameraDetails {
    public CameraDetailsAdapter(CameraInstance source) {
        super(source);
    }
}
