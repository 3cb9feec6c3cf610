/*
 * Builds the Intent that opens MainActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import net.lanrario.onexray.MainActivity;

public final class MainActivityLauncher {
    public static final MainActivityLauncher INSTANCE = new MainActivityLauncher();

    public static Intent createLaunchIntent(Context context) {
        // NEW_TASK allows starting from a non-activity Context. SINGLE_TOP reuses an instance
        // already on top, which then receives the intent instead of a new instance being created.
        return new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
}
