/*
 * Carries one immutable flag for picture-in-picture mode, set at construction.
 */
package unnamed;

/** PictureInPictureModeChangedInfo. */
public final class PictureInPictureState {
    public final boolean isInPictureInPictureMode;

    public PictureInPictureState(boolean isInPictureInPictureMode) {
        this.isInPictureInPictureMode = isInPictureInPictureMode;
    }
}
