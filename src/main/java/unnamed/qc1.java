package unnamed;

import android.content.Context;

import java.util.List;

public final class qc1 {
    public static boolean a(Context context, List permissions) {
        for (Object permission : permissions) {
            if (!((ih0) permission).b(context)) {
                return false;
            }
        }
        return true;
    }
}
