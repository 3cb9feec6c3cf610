/*
 * Returns true only when b(context) is true for each InstalledAppsPermission in the list, stopping
 * at the first false; an empty list gives true.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class PermissionGrantCheck {
    public static boolean allGranted(Context context, List permissions) {
        for (Object permission : permissions) {
            if (!((InstalledAppsPermission) permission).b(context)) {
                return false;
            }
        }
        return true;
    }
}
