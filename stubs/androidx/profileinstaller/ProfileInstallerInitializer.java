// Stand-in for androidx.profileinstaller ProfileInstallerInitializer: the startup initializer whose frame callback is unnamed.ProfileInstallDelayCallback.
package androidx.profileinstaller;

import android.content.Context;
import android.view.Choreographer;

import unnamed.ProfileInstallDelayCallback;

public class ProfileInstallerInitializer {
    /** Schedules the profile write after the first frame. */
    public void create(Context context) {
        Choreographer.getInstance().postFrameCallback(new ProfileInstallDelayCallback(this, context.getApplicationContext()));
    }
}
