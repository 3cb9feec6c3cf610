/*
 * Describes the installed-apps permission as a Parcelable with no fields. b treats it as granted
 * unless the context is an Activity and the package manager defines the permission with dangerous
 * protection; only then does it ask checkSelfPermission. isMiuiAppOp is a separate check on an
 * AppOpsManager field plus a ROM name hash.
 */
package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Parcel;
import android.os.Parcelable;

/** Permission to list installed apps: a runtime permission where the system defines it (d); an app op on MIUI (c). */
public final class InstalledAppsPermission implements Parcelable {
    public static final String NAME = "com.android.permission.GET_INSTALLED_APPS";
    public static final Parcelable.Creator<InstalledAppsPermission> CREATOR = new Parcelable.Creator<InstalledAppsPermission>() {
        @Override
        public InstalledAppsPermission createFromParcel(Parcel source) {
            return new InstalledAppsPermission();
        }

        @Override
        public InstalledAppsPermission[] newArray(int size) {
            return new InstalledAppsPermission[size];
        }
    };

    public static boolean isRuntimePermission(Activity activity) {
        try {
            PermissionInfo info = activity.getPackageManager().getPermissionInfo(NAME, 0);
            // Only dangerous protection counts as runtime; any other level means no prompt is
            // needed.
            return info.getProtection() == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            // A permission the system does not define is treated as not runtime.
            return false;
        }
    }

    public static boolean isMiuiAppOp(Activity activity) {
        try {
            AppOpsManager.class.getDeclaredField("OP_GET_INSTALLED_APPS");
            // Finding the field is not enough; the ROM name hash must also equal this fixed value.
            return DeviceRomInfo.ROM_NAME_HASH == 2366768;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    /** Granted; true where the system does not ask for it at runtime. */
    public boolean b(Context context) {
        // A context that is not an Activity skips the lookup and falls through to true.
        if (context instanceof Activity && isRuntimePermission((Activity) context)) {
            return context.checkSelfPermission(NAME) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The object has no state, so nothing is written here and createFromParcel simply builds a new
     * instance.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
