package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

/** Fragment-hosting activity; o() is its fragment manager, which hears the host events through its listeners. */
public class jd0 extends Activity {
    public final xd0 V = new xd0();
    private final ConfigChangeListener[] hostListeners = {new ConfigChangeListener(V, (byte) 0),
            new ConfigChangeListener(V, (byte) 1), new ConfigChangeListener(V, (byte) 2), new ConfigChangeListener(V, (byte) 3)};

    public xd0 o() {
        return V;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        hostListeners[0].accept(newConfig);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        hostListeners[1].accept(level);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        hostListeners[2].accept(new MultiWindowState(isInMultiWindowMode));
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        hostListeners[3].accept(new PictureInPictureState(isInPictureInPictureMode));
    }
}
