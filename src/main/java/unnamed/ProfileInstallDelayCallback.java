/*
 * On the next frame, posts a ProfileInstallRunnable to the main looper after a random delay of
 * 5000 to 5999 ms.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class ProfileInstallDelayCallback implements Choreographer.FrameCallback {
    public final Context context;

    public ProfileInstallDelayCallback(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.context = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // nextInt(1000) gives 0 to 999, so the delay ranges from 5000 to 5999 ms.
        // Handler.createAsync needs API level 28 or higher.
        Handler.createAsync(Looper.getMainLooper()).postDelayed(new ProfileInstallRunnable(this.context, (byte) 0), new Random().nextInt(1000) + 5000);
    }
}
