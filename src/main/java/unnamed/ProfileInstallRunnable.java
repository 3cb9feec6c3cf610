/*
 * Hands the app's profile write to a background thread each time it runs.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileInstallRunnable implements Runnable {
    public final Context context;

    public ProfileInstallRunnable(Context context, byte kind) {
        this.context = context;
    }

    @Override
    public void run() {
        // With no core threads and zero keep-alive, the pool's single worker exits once the write
        // finishes and the queue drains.
        new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>())
                .execute(() -> ProfileInstaller.writeProfile(context));
    }
}
