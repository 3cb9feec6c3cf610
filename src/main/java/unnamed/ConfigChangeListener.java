/*
 * Forwards one kind of host event to a fragment manager, with the byte given at construction
 * fixing which kind. Kind 0 expects a Configuration, 1 an Integer trim level, 2 a multi-window
 * state, and any other value a picture-in-picture state. Each event is dispatched only while the
 * host reports its parent as added, and every dispatch passes false.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigChangeListener implements ValueConsumer {
    public final byte kind;
    public final FragmentManagerCore target;

    public ConfigChangeListener(FragmentManagerCore host, byte kind) {
        this.kind = kind;
        this.target = host;
    }

    @Override
    public final void accept(Object o) {
        byte selector = this.kind;
        FragmentManagerCore host = this.target;
        switch (selector) {
            case 0:
                Configuration configuration = (Configuration) o;
                if (host.isParentAdded()) {
                    host.dispatchConfigurationChanged(configuration, false);
                }
                break;
            case 1:
                Integer level = (Integer) o;
                // 80 is the trim level for a complete memory trim
                if (host.isParentAdded() && level.intValue() == 80) {
                    host.dispatchLowMemory(false);
                }
                break;
            case 2:
                MultiWindowState multiWindowState = (MultiWindowState) o;
                if (host.isParentAdded()) {
                    boolean inMultiWindowMode = multiWindowState.isInMultiWindowMode;
                    host.dispatchMultiWindowModeChanged(inMultiWindowMode, false);
                }
                break;
            // Catches every kind other than 0, 1 and 2, not only 3.
            default:
                PictureInPictureState pictureInPictureState = (PictureInPictureState) o;
                if (host.isParentAdded()) {
                    boolean inPictureInPictureMode = pictureInPictureState.isInPictureInPictureMode;
                    host.dispatchPictureInPictureModeChanged(inPictureInPictureMode, false);
                }
                break;
        }
    }
}
