package unnamed;

import android.app.Activity;
import android.view.Surface;

import java.util.HashMap;

/** Orientation locked while permissions are asked, by activity hash code. */
public final class OrientationLocks {
    public static final HashMap<Integer, Integer> lockedOrientations = new HashMap<>();

    public static boolean isReverseRotation(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        return rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270;
    }
}
