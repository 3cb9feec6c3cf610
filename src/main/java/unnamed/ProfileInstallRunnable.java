package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Copies the app's baseline profile (asset dexopt/baseline.prof) into the code cache. */
public final class ProfileInstallRunnable implements Runnable {
    public final Context context;

    public ProfileInstallRunnable(Context context, byte kind) {
        this.context = context;
    }

    @Override
    public void run() {
        try (InputStream in = context.getAssets().open("dexopt/baseline.prof")) {
            Files.copy(in, new File(context.getCodeCacheDir(), "baseline.prof").toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // No profile shipped.
        }
    }
}
