// Stand-in for androidx.profileinstaller ProfileInstallerInitializer: the startup initializer whose frame callback is unnamed.ProfileInstallDelayCallback.
package androidx.profileinstaller;

import android.content.Context;
import android.view.Choreographer;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.ProfileInstallDelayCallback;

public class ProfileInstallerInitializer implements Initializer<Object> {
    /** Schedules the profile write after the first frame. */
    @Override
    public Object create(Context context) {
        Choreographer.getInstance().postFrameCallback(new ProfileInstallDelayCallback(this, context.getApplicationContext()));
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
