// Stand-in for androidx.core IconCompat: a drawable-resource icon (package and resource id).
package androidx.core.graphics.drawable;

import android.content.res.Resources;

public final class IconCompat {
    public final String resPackage;
    public final int resId;

    private IconCompat(String resPackage, int resId) {
        this.resPackage = resPackage;
        this.resId = resId;
    }

    public static IconCompat createWithResource(Resources res, String pkg, int resId) {
        java.util.Objects.requireNonNull(pkg);
        if (resId == 0) {
            throw new IllegalArgumentException("Drawable resource ID must not be 0");
        }
        return new IconCompat(res != null ? res.getResourcePackageName(resId) : pkg, resId);
    }
}
