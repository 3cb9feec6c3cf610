package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

/**
 * Permission to list installed apps. Asked at runtime where the system defines it as dangerous
 * (d); on MIUI with the app op (c) it is granted in the app's settings screen.
 */
public final class ih0 implements Parcelable {
    public static final String NAME = "com.android.permission.GET_INSTALLED_APPS";
    public static final Parcelable.Creator<ih0> CREATOR = new Parcelable.Creator<ih0>() {
        @Override
        public ih0 createFromParcel(Parcel source) {
            return new ih0();
        }

        @Override
        public ih0[] newArray(int size) {
            return new ih0[size];
        }
    };

    public static boolean d(Activity activity) {
        try {
            PermissionInfo info = activity.getPackageManager().getPermissionInfo(NAME, 0);
            return info.getProtection() == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean c(Activity activity) {
        return yy.j == 2366768 && opCode() >= 0;
    }

    /** Granted; true where the device has no such permission. */
    public boolean b(Context context) {
        if (context instanceof Activity && d((Activity) context)) {
            return context.checkSelfPermission(NAME) == PackageManager.PERMISSION_GRANTED;
        }
        if (yy.j != 2366768 || opCode() < 0 || !yy.f()) {
            return true;
        }
        try {
            AppOpsManager ops = context.getSystemService(AppOpsManager.class);
            Object mode = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class)
                    .invoke(ops, opCode(), context.getApplicationInfo().uid, context.getPackageName());
            return (Integer) mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return true;
        }
    }

    /** The settings screen where the permission is granted. */
    public Intent e(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }

    private static int opCode() {
        try {
            return AppOpsManager.class.getDeclaredField("OP_GET_INSTALLED_APPS").getInt(null);
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
